// Stand-in for the Airship SDK's schedule execution delegate under the invented name the code calls (Airship is not served).
package handlers

interface ExecutionHandler
