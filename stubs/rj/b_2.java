// Stand-in (type only) for React Native's host delegate under the invented name rj.b_2 (React Native is not served).
package rj;

public interface b_2 {
}
