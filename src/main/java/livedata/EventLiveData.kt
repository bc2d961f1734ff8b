package livedata

import androidx.lifecycle.MutableLiveData

/** LiveData the view models post their events to. */
open class EventLiveData<T> : MutableLiveData<T>()
