// Stand-in for Guava's ComparisonChain under the invented name app.order.GetConfigUseCase (Guava is not on the class path); only called members.
package app.order;

public abstract class GetConfigUseCase {
    public static final GetConfigUseCase START = new Active();

    /** Compares two booleans, false before true; a decided chain ignores later comparisons. */
    public abstract GetConfigUseCase compareBoolean(boolean left, boolean right);

    public abstract int result();

    private static final class Active extends GetConfigUseCase {
        @Override
        public GetConfigUseCase compareBoolean(boolean left, boolean right) {
            int result = Boolean.compare(left, right);
            return result == 0 ? this : new Decided(result);
        }

        @Override
        public int result() {
            return 0;
        }
    }

    private static final class Decided extends GetConfigUseCase {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public GetConfigUseCase compareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
