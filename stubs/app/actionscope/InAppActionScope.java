// Stand-in for the Airship SDK's in-app action runner under the invented name the code calls (Airship is not served): an action scope.
package app.actionscope;

public interface InAppActionScope extends app.actions.ActionScope {
}
