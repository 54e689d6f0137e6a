package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the watch party chat page (SybeMexChatFragment): the member strip, the chat list and the comment field that opens the input.
 */
public abstract class ChatBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatList;
    @NonNull
    public final android.widget.TextView editComment;

    public ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView memberList, androidx.recyclerview.widget.RecyclerView chatList, android.widget.TextView editComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberList = memberList;
        this.chatList = chatList;
        this.editComment = editComment;
    }
}
