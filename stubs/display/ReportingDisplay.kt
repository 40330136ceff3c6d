// Stand-in for the Airship SDK's layout display under the invented name the code calls (Airship is not served): its reporter.
package display

class ReportingDisplay(val reporter: forms.FormController)
