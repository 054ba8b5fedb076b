// Stand-in for the data binding mapper of fraggjkee's sms-confirmation-view, which the room
// module's mapper lists as a dependency. The stand-in library here has no data binding layouts,
// so its mapper maps nothing, as baseAdapters' does.
package com.fraggjkee.smsconfirmationview;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
