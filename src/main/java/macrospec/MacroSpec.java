package macrospec;

import com.bitmovin.vastclient.internal.macros.Macro;
import com.bitmovin.vastclient.internal.macros.MacroContext;

import java.util.List;

/**
 * A macro found in a URL, with the values known so far, handed to the macro provider to fill.
 */
public final class MacroSpec extends Macro {
    public MacroSpec(List<String> values, List<MacroContext> contexts, String name) {
        super(name, values, contexts);
    }
}
