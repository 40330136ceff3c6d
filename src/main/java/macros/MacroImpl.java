package macros;

import com.bitmovin.vastclient.internal.macros.Macro;
import com.bitmovin.vastclient.internal.macros.MacroContext;

import java.util.List;

/**
 * A macro made from a name, its values and the contexts it may be used in, as the player's macro
 * provider rebuilds them.
 */
public final class MacroImpl extends Macro {
    public MacroImpl(List<String> values, List<MacroContext> contexts, String name) {
        super(name, values, contexts);
    }
}
