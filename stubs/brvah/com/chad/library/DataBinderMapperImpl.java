// Stand-in for the data binding mapper of BaseRecyclerViewAdapterHelper 3.x (com.chad.library), which the room
// module's mapper lists as a dependency. The stand-in library here has no data binding layouts,
// so its mapper maps nothing, as baseAdapters' does.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
