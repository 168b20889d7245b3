// Replacement of Amplify's S3 storage plugin (aws-storage-s3 is not served; Amplify core is). It has
// only the storage operation that the app calls, the upload of an input stream
// (UploadFileToS3.uploadFileToS3), and hands it to the AWS SDK's S3 client: the object goes under
// public/ in the bucket and region of the plugin's configuration (res/raw/amplifyconfiguration.json).
// The system property global360.s3.url, which SubirS3 reads too, points the client at a local S3
// (unsigned requests); unset, it reaches AWS with AWSMobileClient's credentials. The other storage
// operations, and pausing, resuming or cancelling an upload, throw UnsupportedOperationException.
package com.amplifyframework.storage.s3

import android.content.Context
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageCategoryBehavior
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.StoragePlugin
import com.amplifyframework.storage.TransferState
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation
import com.amplifyframework.storage.result.StorageUploadInputStreamResult
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

@Suppress("OVERRIDE_DEPRECATION", "DEPRECATION") // the key-based calls that the app makes
class AWSS3StoragePlugin : StoragePlugin<AmazonS3Client>(), StorageCategoryBehavior by NOT_CALLED {

    private lateinit var bucket: String
    private lateinit var region: String

    override fun getPluginKey() = "awsS3StoragePlugin"

    override fun configure(pluginConfiguration: JSONObject, context: Context) {
        bucket = pluginConfiguration.getString("bucket")
        region = pluginConfiguration.getString("region")
    }

    override fun getEscapeHatch() = client()

    override fun getVersion() = "replacement"

    override fun uploadInputStream(
        key: String,
        local: InputStream,
        onSuccess: Consumer<StorageUploadInputStreamResult>,
        onError: Consumer<StorageException>
    ): StorageUploadInputStreamOperation<*> = Upload(key, local, onSuccess, onError).apply { start() }

    /** One stream's upload, sent once on a thread of its own; it can't be paused, resumed or cancelled. */
    private inner class Upload(
        private val key: String,
        private val local: InputStream,
        private val onSuccess: Consumer<StorageUploadInputStreamResult>,
        private val onError: Consumer<StorageException>
    ) : StorageUploadInputStreamOperation<String>(key) {
        @Volatile
        private var state = TransferState.WAITING

        override fun start() {
            state = TransferState.IN_PROGRESS
            thread {
                try {
                    client().putObject(bucket, "public/$key", local, ObjectMetadata())
                    state = TransferState.COMPLETED
                    onSuccess.accept(StorageUploadInputStreamResult.fromKey(key))
                } catch (e: Exception) {
                    state = TransferState.FAILED
                    onError.accept(StorageException("The upload of $key failed", e, "Check the bucket and the connection."))
                }
            }
        }

        override fun getTransferState() = state

        override fun pause() = throw UnsupportedOperationException()

        override fun resume() = throw UnsupportedOperationException()

        override fun cancel() = throw UnsupportedOperationException()
    }

    private fun client(): AmazonS3Client {
        val localUrl = System.getProperty("global360.s3.url")
        val credentials: AWSCredentialsProvider =
            if (localUrl == null) AWSMobileClient.getInstance() else StaticCredentialsProvider(AnonymousAWSCredentials())
        val s3 = AmazonS3Client(credentials, Region.getRegion(region))
        if (localUrl != null) s3.setEndpoint(localUrl)
        return s3
    }

    private companion object {
        val NOT_CALLED = Proxy.newProxyInstance(
            StorageCategoryBehavior::class.java.classLoader, arrayOf(StorageCategoryBehavior::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException("Storage.${method.name} is not in this replacement") } as StorageCategoryBehavior
    }
}
