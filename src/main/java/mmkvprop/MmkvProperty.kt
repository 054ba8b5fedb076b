package mmkvprop

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Something whose properties are kept in an MMKV store, chosen on each access. */
interface MmkvOwner {
    val mmkv: MMKV
}

/** A property kept in its owner's store under the property's name, with default when absent. */
class MmkvProperty<T>(
    private val owner: MmkvOwner,
    private val decoder: (MMKV, String, T) -> T,
    private val encoder: (MMKV, String, T) -> Unit,
    private val default: T
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = decoder(owner.mmkv, property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = encoder(owner.mmkv, property.name, value)
}

object IntDecoder : (MMKV, String, Int) -> Int {
    override fun invoke(mmkv: MMKV, key: String, default: Int): Int = mmkv.decodeInt(key, default)
}

object IntEncoder : (MMKV, String, Int) -> Unit {
    override fun invoke(mmkv: MMKV, key: String, value: Int) {
        mmkv.encode(key, value)
    }
}
