// Stand-in for the app's string decryptor, which is not part of this code. The hidden strings stay
// hidden: it decodes nothing and gives the bytes back as text, undecoded.
package unnamed

object StringDecryptor {
    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = String(data)
}
