/*
 * Builds a BaseFragment through its class's no-argument constructor and attaches the arguments in
 * a Bundle under the key extra_args; a failing constructor or a class that is not a BaseFragment
 * surfaces through sneakyThrow.
 */
package landaZo.core.sample.ui.base;

import android.os.Bundle;

public final class FragmentFactory {

    public static BaseFragment createFragment(
            Class fragmentClass,
            ConversationArguments args) {
        try {
            BaseFragment fragment = (BaseFragment) fragmentClass.getDeclaredConstructor().newInstance();
            Bundle arguments = new Bundle();
            arguments.putParcelable("extra_args", args);
            fragment.setArguments(arguments);
            return fragment;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At runtime the cast to T is erased and checks nothing; the RuntimeException return type
        // only lets the caller write throw.
        throw (T) thrown;
    }
}
