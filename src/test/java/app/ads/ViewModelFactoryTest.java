/*
 * Checks how ViewModelFactory picks a provider from its class-keyed map. An exact key is used
 * first, otherwise a key whose class is a subtype of the requested one. Creation throws when
 * nothing matches or the provider fails.
 */
package app.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import app.ads.inject.ViewModelFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import org.junit.Test;

public class ViewModelFactoryTest {
    static class Base extends ViewModel {}
    static class Sub extends Base {}
    static class Other extends ViewModel {}

    @Test
    public void findsExactThenSubtypeCreatorsAndFailsOtherwise() {
        Sub sub = new Sub();
        Other other = new Other();
        Map<Class<?>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        creators.put(Sub.class, () -> sub);
        creators.put(Other.class, () -> other);
        ViewModelFactory factory = new ViewModelFactory(creators);
        assertSame(other, factory.create(Other.class));
        // Base has no key of its own, so the Sub provider answers because Sub extends Base.
        assertSame(sub, factory.create(Base.class));
        // Unknown matches no key and is the supertype of none, giving IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.create(Unknown.class));
    }

    static class Unknown extends ViewModel {}

    @Test
    public void wrapsAProviderFailure() {
        Map<Class<?>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        creators.put(Other.class, () -> { throw new IllegalStateException("boom"); });
        // The provider's exception must reach the caller as some RuntimeException.
        assertThrows(RuntimeException.class, () -> new ViewModelFactory(creators).create(Other.class));
    }
}
