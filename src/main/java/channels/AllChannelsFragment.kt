/*
 * Shows the channel list as a three-column grid. Creating the view asks the view model to load,
 * and setUpFragment observes its data. Each Resource state then drives the result: Loading shows
 * the progress dialog and Error shows a toast. Success builds a grid of channels with ad items
 * mixed in, then passes the first channel to the hosting TvActivity.
 */
package channels

import app.tv.channels.ChannelAdapter
import app.base.BaseFragment
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalberio.livetv.cameroon.R
import com.dalberio.livetv.repository.entity.AdItem
import com.dalberio.livetv.repository.entity.Channel
import com.dalberio.livetv.repository.entity.Resource
import com.dalberio.livetv.ui.tv.TvActivity
import com.dalberio.livetv.ui.tv.all_channels.AllChannelsViewModel
import databinding.ChannelsBinding

class AllChannelsFragment : BaseFragment() {

    companion object{
        @JvmField
        val ZERO = 0;
    }

    private val viewModel by viewModels<AllChannelsViewModel>()

    var binding: ChannelsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.e("AllChannelsFragment", "onCreateView: " )
        val view = inflater.inflate(R.layout.fragment_all_channels, container, false)
        val rvChannels: RecyclerView = view
                .findViewById<RecyclerView>(R.id.rv_channels) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv_channels)}")
        binding = ChannelsBinding(view as ConstraintLayout, rvChannels)
        // Starts the load; results reach handleChannelList only once setUpFragment has registered
        // the observer on data.
        viewModel.get()
        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so nothing holds the destroyed view; handleChannelList dereferences it
        // with !!, so it must only run while the view exists.
        binding = null
    }

    override fun setUpFragment() {
        viewModel.data.observe(this, Observer(::handleChannelList))
    }

    private fun handleChannelList(resource: Resource<*>) {
        // The dialog is dismissed for every state, so Loading shows it again while Success and
        // Error leave it closed.
        baseActivity?.dismissProgressDialog()
        if (resource is Resource.Loading){
            baseActivity?.showProgressDialog()
        }else if (resource is Resource.Success){
            @Suppress("UNCHECKED_CAST")
            val channels: List<Channel>? = resource.data as ArrayList<Channel>?
            if (channels != null && channels.isNotEmpty()){
                val items = ArrayList<Any>()

                // Add ads
                val ad = AdItem(getString(R.string.native_banner_ad_unit_id))

                // One ad follows every sixth channel: with 13 channels, ads land after the 6th and
                // 12th, giving 15 items.
                for ((i,c) in channels.withIndex()) {
                    items.add(c)
                    if (i != 0 && (i + 1) % 6 == 0){
                        items.add(ad)
                    }
                }

                // Lists under six channels get no ad from the loop, so one is appended at the end;
                // 4 channels give 5 items.
                if (channels.size < 6)
                    items.add(ad)

                val adapter = ChannelAdapter(items,  isReviewModeEnabled())
                adapter.listener = callback
                val layoutManager = GridLayoutManager(null, 3, GridLayoutManager.VERTICAL, false)
                layoutManager.spanSizeLookup = ChannelSpanSizeLookup(adapter)
                binding!!.recyclerView.layoutManager = layoutManager
                binding!!.recyclerView.adapter = adapter

                // Selects the first channel in the host, which must be a TvActivity for the cast
                // to succeed.
                if (channels.isNotEmpty()) (activity as TvActivity).onChannelSelected(channels[ZERO])

            }
        }else if (resource is Resource.Error){
            Toast.makeText(requireContext(), resource.error?.message, Toast.LENGTH_LONG).show()
        }
    }

}
