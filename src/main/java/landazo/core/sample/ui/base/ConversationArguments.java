package landaZo.core.sample.ui.base;

import android.os.Parcelable;

import landaZo.common.options.ConversationOptions;

/**
 * Parcelable arguments that can hand back ConversationOptions; FragmentFactory stores them under
 * extra_args.
 */
public interface ConversationArguments extends Parcelable {
    ConversationOptions getConversationOptions();
}
