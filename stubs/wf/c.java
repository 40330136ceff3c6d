// Stand-in for the Sentry SDK's request details under the invented name the code calls (not in the build): type only.
package wf;

public class c {
}
