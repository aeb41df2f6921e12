/*
 * Turns the outcome of a Firestore query into a channel list for the radio view model. Because it
 * implements both Tasks listener interfaces, one instance can take either result of a query task.
 * On success, each document becomes one Channel and the whole list is posted as Resource.Success.
 * On failure, the exception is logged and posted as Resource.Error. Both paths write to the same
 * viewModel.channels LiveData.
 */
package app.radio

import android.util.Log

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.QuerySnapshot
import com.dalberio.livetv.ui.radio.RadioViewModel

import com.dalberio.livetv.repository.entity.Channel
import com.dalberio.livetv.repository.entity.Resource
import com.dalberio.livetv.repository.entity.ResourceError

class RadioDocumentListener(private val viewModel: RadioViewModel): OnSuccessListener<QuerySnapshot>,
    OnFailureListener {
    /**
     * Builds the list in the snapshot's document order; an empty snapshot still posts Success with
     * an empty list, not an error.
     */
    override fun onSuccess(querySnapshot: QuerySnapshot) {


        val myList: MutableList<Channel> = ArrayList()

        for (documentSnapshot in querySnapshot) {
            val id = documentSnapshot.id
            // Each field is read by name, and a field missing from the document comes back as
            // null, which is passed into Channel unchanged.
            val name = documentSnapshot.get("name", String::class.java)
            val description = documentSnapshot.get("description", String::class.java)
            val logo = documentSnapshot.get("logo", String::class.java)
            val stream_url = documentSnapshot.get("stream_url", String::class.java)
            val web_site = documentSnapshot.get("web_site", String::class.java)
            // Map fields are read by FieldPath with ServerTimestampBehavior.NONE, so pending
            // server timestamps read as null; an absent field gives a null map.
            val social_networks = documentSnapshot.get(
                FieldPath.of("social_networks"),
                DocumentSnapshot.ServerTimestampBehavior.NONE
            ) as Map<String, String>?
            val frequencies = documentSnapshot.get(
                FieldPath.of("frequencies"),
                DocumentSnapshot.ServerTimestampBehavior.NONE
            ) as Map<String, String>?
            val enabled = documentSnapshot.get("enabled", Boolean::class.javaObjectType)

            // Two Channel arguments are passed as null, so channels built here always have those
            // properties unset.
            myList.add(
                Channel(
                    id,
                    name,
                    description,
                    logo,
                    stream_url,
                     null,
                    web_site,
                    social_networks,
                    frequencies,
                    null,
                    enabled
                )
            )
        }

        // result
        viewModel.channels.postValue(Resource.Success(myList))
    }

    /**
     * Observers of channels receive the error in place of a list, through the same LiveData as a
     * successful result.
     */
    override fun onFailure(e: Exception) {
        Log.w("MainViewModel", "Error getting documents.", e)
        // error
        viewModel.channels.postValue(Resource.Error(ResourceError(e)))
    }
}
