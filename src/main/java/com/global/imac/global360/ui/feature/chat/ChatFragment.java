/*
 * Shows one chat room's messages and sends new ones over the chat socket. onCreateView reads the
 * room id from the arguments. initView connects the activity's messenger socket and wires the
 * list, the text field, the send and snap buttons and the menu. initVm observes the room's
 * messages from the repository and hands each new list to the adapter. initView must run before
 * the first list arrives, because the observer scrolls rvMessages, which initView assigns. Menu
 * items navigate with the room id or the user's id360, or send the field as an admin request.
 */
package com.global.imac.global360.ui.feature.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.data.repository.models.chat.request.MessageRequest;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.adapter.communications.messenger.ChatMessagesAdapter;
import com.global.imac.global360.ui.base.BaseFragment;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.AlertDialogUtil;
import com.global.imac.global360.util.PreferencesChatManager;
import com.global.imac.global360.util.StringsUtils;

/**
 * The chat room idRoom: its messages from the message table, kept current as the chat socket
 * stores them; a text field sent through Chat360Socket; the snap screen and the screens of
 * ChatFragmentDirections from its menu.
 */
public class ChatFragment extends BaseFragment implements MenuProvider {

    /**
     * Created once per fragment instance, so it outlives a recreated view and initView attaches it
     * to each new RecyclerView.
     */
    private final ChatMessagesAdapter adapter = new ChatMessagesAdapter();
    private String idRoom;
    private RecyclerView rvMessages;
    private EditText etMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, and a Bundle
        // without "idRoom" leaves idRoom null.
        idRoom = requireArguments().getString("idRoom");
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    /**
     * Casts the host to MainActivity to connect the messenger socket, so this screen works only
     * inside that activity. It also needs requireView, so it must run after onCreateView has
     * returned a view.
     */
    @Override
    public void initView() {
        ((MainActivity) requireActivity()).connectSocketMessenger();
        View view = requireView();
        rvMessages = view.findViewById(R.id.rvMessages);
        rvMessages.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvMessages.setAdapter(adapter);
        etMessage = view.findViewById(R.id.etMessage);
        view.findViewById(R.id.btnSend).setOnClickListener(v -> sendMessage());
        view.findViewById(R.id.btnSnap).setOnClickListener(v -> openVideoSnap());
        // Bound to the view's lifecycle owner, so the menu items are removed when the view is
        // destroyed and added again with the next view.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
    }

    @Override
    public void initVm() {
        // Observing with the view's lifecycle owner stops updates once the view is gone. Each
        // emitted list replaces the adapter's content.
        getUsuario360Repository().getMessagesOfRoom(idRoom).observe(getViewLifecycleOwner(), messages -> {
            adapter.setMessages(messages);
            // Scrolls to the newest message: five messages scroll to position 4, and an empty list
            // gives position -1.
            rvMessages.scrollToPosition(messages.size() - 1);
        });
    }

    /** An empty text sends nothing; a stored one leaves the field. */
    private void sendMessage() {
        String text = etMessage.getText().toString();
        if (StringsUtils.isEmpty(text)) return;
        // Only a successful send clears the field. A failed text stays in the field for another
        // try, and the returned message is shown as a toast.
        Chat360Socket.getInstance().sendMessage(new MessageRequest(text, idRoom), (status, message, response) -> {
            if (status) {
                etMessage.setText("");
            } else {
                AlertDialogUtil.showToast360(requireContext(), message);
            }
        });
    }

    /** The field's text as a request to the room's admins. */
    private void sendRequestAdminGroup() {
        // Unlike sendMessage, this clears the field right after handing the text to the socket,
        // without waiting for any reply.
        String text = etMessage.getText().toString();
        if (StringsUtils.isEmpty(text)) return;
        Chat360Socket.getInstance().sendRequestAdminGroup(idRoom, text);
        etMessage.setText("");
    }

    private void openVideoSnap() {
        Bundle args = new Bundle();
        // These keys match VideoSnapFragmentArgs: id360 is the user's own id from the chat
        // preferences and id360Chat is this room. The other keys that class reads are not set, so
        // they come back null.
        args.putString("id360", PreferencesChatManager.getId360());
        args.putString("id360Chat", idRoom);
        getBaseNavigationHostFragment().getNavController().navigate(R.id.videoSnapFragment, args);
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_chat, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        // Returns true for each item handled here. Any other id returns false so the menu host can
        // pass it on.
        switch (menuItem.getItemId()) {
            case R.id.chatMenuHome:
                navigate(ChatFragmentDirections.actionChatFragmentToMenuFragment());
                return true;
            case R.id.chatMenuCall:
                navigate(ChatFragmentDirections.actionGlobalCallhost());
                return true;
            case R.id.chatMenuVideoCall:
                // Sends the user's own id360 as sender and the room id as room name, with this
                // side as host.
                navigate(ChatFragmentDirections.actionChatFragmentToCallHostFragment()
                        .setId360Emisor(PreferencesChatManager.getId360()).setRoomName(idRoom).setHost(true));
                return true;
            case R.id.chatMenuDetails:
                navigate(ChatFragmentDirections.actionChatFragmentToMessengerDetailsFragment(idRoom));
                return true;
            case R.id.chatMenuFile:
                navigate(ChatFragmentDirections.actionChatFragmentToPreviewFileToChatFragment());
                return true;
            case R.id.chatMenuContacts:
                navigate(ChatFragmentDirections.actionGlobalDirectoryContactsFragment().setId360(PreferencesChatManager.getId360()));
                return true;
            // The admin item sends the field's text instead of navigating.
            case R.id.chatMenuAdmin:
                sendRequestAdminGroup();
                return true;
            default:
                return false;
        }
    }
}
