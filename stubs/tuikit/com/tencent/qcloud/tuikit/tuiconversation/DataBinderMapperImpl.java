// Stand-in for the data binding mapper of Tencent TUIKit's TUIConversation, which the room
// module's mapper lists as a dependency. The stand-in library here has no data binding layouts,
// so its mapper maps nothing, as baseAdapters' does.
package com.tencent.qcloud.tuikit.tuiconversation;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
