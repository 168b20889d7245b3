// Plain stand-in for Amplify's S3 storage plugin (aws-storage-s3 is not served; Amplify core is).
// It registers under the storage category and takes any configuration, but it is no storage
// plugin: Amplify refuses it when it is added, which the app catches and prints. The app's S3
// uploads that run here go through the AWS SDK (SubirS3, ImageCreator).
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.category.CategoryType;
import com.amplifyframework.core.plugin.Plugin;

import org.json.JSONObject;

public final class AWSS3StoragePlugin implements Plugin<Void> {

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        return "stand-in";
    }

    @Override
    public CategoryType getCategoryType() {
        return CategoryType.STORAGE;
    }
}
