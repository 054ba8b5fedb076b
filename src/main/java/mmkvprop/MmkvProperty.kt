package mmkvprop

import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/** An owner of MMKV-backed properties: the store each read and write goes to. */
interface MmkvOwner {
    val mmkv: MMKV
}

/** Reads a value of the property's key from the store. */
fun interface MmkvDecoder<T> {
    fun decode(mmkv: MMKV, key: String, default: T): T
}

/** Writes a value under the property's key. */
fun interface MmkvEncoder<T> {
    fun encode(mmkv: MMKV, key: String, value: T)
}

object IntDecoder : MmkvDecoder<Int> {
    override fun decode(mmkv: MMKV, key: String, default: Int): Int = mmkv.decodeInt(key, default)
}

object IntEncoder : MmkvEncoder<Int> {
    override fun encode(mmkv: MMKV, key: String, value: Int) {
        mmkv.encode(key, value)
    }
}

/** A property kept in its owner's MMKV under the property's name. */
class MmkvProperty<T>(
    private val owner: MmkvOwner,
    private val decoder: MmkvDecoder<T>,
    private val encoder: MmkvEncoder<T>,
    private val default: T
) {
    fun getValue(thisRef: Any?, property: KProperty<*>): T = decoder.decode(owner.mmkv, property.name, default)

    fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = encoder.encode(owner.mmkv, property.name, value)
}
