// Stand-in for React Native's bridgeless ReactInstance (react-android is not served): only the called member.
package com.facebook.react.runtime;

public class ReactInstance {
    public int generation;

    /** Records the generation that this instance belongs to. */
    public void g(int generation) {
        this.generation = generation;
    }
}
