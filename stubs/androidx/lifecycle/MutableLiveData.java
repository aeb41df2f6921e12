// Stand-in for androidx.lifecycle.MutableLiveData: a LiveData anyone may set or post to.
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
}
