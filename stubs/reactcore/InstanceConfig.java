// Stand-in for React Native's bridgeless instance configuration (react-android is not served; type only).
package reactcore;

public class InstanceConfig {
}
