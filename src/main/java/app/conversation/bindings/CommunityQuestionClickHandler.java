/*
 * Click listener that runs the stored Supplier when its view is clicked; type only changes the
 * label passed to c1.u beside it, since types 0 and 1 and every other value all end by invoking
 * the same listener.
 */
package app.conversation.bindings;

import ag.c1;

import android.view.View;


import functions.Supplier;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class CommunityQuestionClickHandler implements View.OnClickListener{
    public final int type;
    public final Supplier listener;

    public CommunityQuestionClickHandler(Supplier listener, int type){
        this.type = type;
        this.listener = listener;
    }
    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 takes the default branch, labelled $onItemClicked.
        switch(type){
            default :
            final Supplier supplier2 = listener;
            c1.u(supplier2, "$onItemClicked");
            supplier2.invoke();
            return;
            case 0 :
                final Supplier supplier0 = listener;
                c1.u(supplier0, "$communityQuestionListener");
                supplier0.invoke();
                return;
            case 1 :
                final Supplier supplier1 = listener;
                c1.u(supplier1, "$communityQuestionListener");
                supplier1.invoke();
                return;

        }
    }
}
