/*
 * Base for screens whose ViewPager2 shows a process tab and, once a room is known, a chat tab.
 * tabTypes lists the tab types in order, and the adapter reads it for the count, the ids and the
 * fragments. addChatFragment and removeChatFragment change that list and notify the adapter. The
 * chat tab's ChatFragment gets roomId as its "idRoom" argument, and the subclass builds every
 * other type.
 */
package com.global.imac.global360.ui.feature.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.global.imac.global360.ui.base.BaseViewBindingFragment
import com.global.imac.global360.ui.feature.app.Application360
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Base of the screens with a process tab and, once a chat room is opened for them, a chat tab:
 * the room's ChatFragment. The subclass says which fragment each other tab type shows.
 */
abstract class ChatTwoTabsFragment<B : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BaseViewBindingFragment<B>(inflate) {

    /**
     * navArgs reads ChatTwoTabsFragmentArgs from the fragment's arguments on first access, so that
     * access throws if "idSot" is missing or null.
     */
    val args: ChatTwoTabsFragmentArgs by navArgs()

    val navigationController: NavController
        get() = findNavController()

    /** The chat room of the chat tab, once one is added. */
    var roomId: String? = null
        private set

    /**
     * Starts with the process tab only. The code here adds and removes only TYPE_CHAT, so the list
     * holds at most one of each type, and getFragmentByType only ever receives TYPE_PROCESS.
     */
    private val tabTypes = mutableListOf(TYPE_PROCESS)
    private var tabsAdapter: FragmentStateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as Application360).applicationComponent.inject(this)
    }

    abstract fun getFragmentByType(typeFragment: Int): Fragment

    fun initAdapter(viewPager: ViewPager2, tabLayout: TabLayout) {
        // Each tab's type also serves as its stable item id. After an insert or a removal, the
        // adapter keeps the fragments of the tabs that remain and drops only the one whose id left
        // the list.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTypes.size
            override fun getItemId(position: Int) = tabTypes[position].toLong()
            override fun containsItem(itemId: Long) = tabTypes.contains(itemId.toInt())
            override fun createFragment(position: Int) = if (tabTypes[position] == TYPE_CHAT)
                // Passes roomId as it is at creation time, so a later change of roomId does not
                // reach a ChatFragment that already exists.
                ChatFragment().apply { arguments = bundleOf("idRoom" to roomId) }
            else getFragmentByType(tabTypes[position])
        }
        tabsAdapter = adapter
        viewPager.adapter = adapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = if (tabTypes[position] == TYPE_CHAT) "Chat" else "Proceso"
        }.attach()
    }

    /**
     * Example: with [1], adding "r1" gives [1, 2] and notifies an insert at position 1. A second
     * call only replaces roomId and sends no notification, so an existing chat tab keeps its first
     * room. Called before initAdapter, it still changes the list, and the adapter created later
     * counts the chat tab.
     */
    fun addChatFragment(roomId: String) {
        this.roomId = roomId
        if (!tabTypes.contains(TYPE_CHAT)) {
            tabTypes.add(TYPE_CHAT)
            tabsAdapter?.notifyItemInserted(tabTypes.size - 1)
        }
    }

    /**
     * Clears roomId even when there is no chat tab. In that case indexOf gives -1 and nothing is
     * removed.
     */
    fun removeChatFragment() {
        roomId = null
        val position = tabTypes.indexOf(TYPE_CHAT)
        if (position >= 0) {
            tabTypes.removeAt(position)
            tabsAdapter?.notifyItemRemoved(position)
        }
    }

    companion object {
        const val TYPE_PROCESS = 1
        const val TYPE_CHAT = 2
    }
}
