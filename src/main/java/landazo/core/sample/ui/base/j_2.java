package landaZo.core.sample.ui.base;

/** The contract a screen's view model interface extends (ConversationContract, CommentCreationViewModelApi, FilterTabsEvents); it has no members. */
public interface j_2 {
}
