// Stand-in for React Native's ProxyJavaScriptExecutor (react-android is not served): its factory wraps a debugger's executor factory.
package com.facebook.react.bridge;

public class ProxyJavaScriptExecutor {
    public static class Factory implements JavaScriptExecutorFactory {
        public final JavaJSExecutor.Factory executorFactory;

        public Factory(JavaJSExecutor.Factory executorFactory) {
            this.executorFactory = executorFactory;
        }
    }
}
