/*
 * Encrypts UTF-8 text with AES in CBC mode, using a key hashed from a fixed seed. encrypt stores
 * the cipher's random IV in the shared ivValue, and decrypt reads it back. Decryption therefore
 * needs an earlier encrypt in the same process. Each new encrypt replaces the IV that older
 * ciphertexts need.
 */
package app.elrifen.core.security

import android.content.Context
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecurityHelper {
    /**
     * lateinit: reading it before any encrypt throws UninitializedPropertyAccessException.
     */
    lateinit var ivValue: ByteArray

    // encrypt and decrypt must derive the same key.
    private const val keySeed = "binding.edtKeyEncrypt.text.toString()"

    private fun encrypt(context: Context, strToEncrypt: String): ByteArray {

        val plainText = strToEncrypt.toByteArray(Charsets.UTF_8)
        val key = generateKey(keySeed)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        // No IV is passed, so the cipher makes a random one, read back through cipher.iv below.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val cipherText = cipher.doFinal(plainText)
        ivValue = cipher.iv // keep the initialization vector generated for this encryption
        return cipherText
    }

    private fun decrypt(context: Context, dataToDecrypt: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        val key = generateKey(keySeed)
        val ivSpec = IvParameterSpec(ivValue)  // <--- USING THE GENERATED IV
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        val cipherText = cipher.doFinal(dataToDecrypt)
        buildString(cipherText, "decrypt")
        return cipherText
    }

    private fun generateKey(password: String): SecretKeySpec {
        // SHA-256 yields 32 bytes, so the key is AES-256.
        val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
        val bytes = password.toByteArray()
        digest.update(bytes, 0, bytes.size)
        val key = digest.digest()
        val secretKeySpec = SecretKeySpec(key, "AES")
        return secretKeySpec
    }

    private fun buildString(text: ByteArray, status: String): String {
        var loopString: String = ""
        for (datachar: Byte in text) {
            loopString += datachar.toChar()
        }
        return loopString

    }
}
