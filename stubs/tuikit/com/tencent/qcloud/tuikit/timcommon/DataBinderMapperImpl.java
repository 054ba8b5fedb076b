// Stand-in for the data binding mapper of Tencent TUIKit's TIMCommon, which the room
// module's mapper lists as a dependency. The stand-in library here has no data binding layouts,
// so its mapper maps nothing, as baseAdapters' does.
package com.tencent.qcloud.tuikit.timcommon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
