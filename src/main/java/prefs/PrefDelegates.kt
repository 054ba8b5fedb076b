package prefs

import mmkvprop.MmkvOwner
import mmkvprop.MmkvProperty

/** Delegates of properties kept in an owner's MMKV store. */
object PrefDelegates {
    /** A boolean, false until set. */
    @JvmStatic
    @JvmOverloads
    fun boolPref(owner: MmkvOwner, default: Boolean = false): MmkvProperty<Boolean> =
        MmkvProperty(owner, { mmkv, key, d -> mmkv.decodeBool(key, d) }, { mmkv, key, v -> mmkv.encode(key, v) }, default)
}
