/*
 * Reads the script text for the video agreement step by process id and stores the recorded files
 * for that step in the shared database. Each file path is read into bytes and saved as a
 * multimedia row tagged with the VIDEOAGREEMENT module name, the file's name and the process id.
 */
package com.valvitix.sdk.data.db.repository;

import android.util.Log;

import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.db.VideoAgreementRepository;
import com.valvitix.sdk.commons.util.FileManager;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.data.db.entity.MultimediaData;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class VideoAgreementRepositoryImpl extends AbstractRepository implements VideoAgreementRepository {
    private static final String TAG = VideoAgreementRepositoryImpl.class.getSimpleName();

    public VideoAgreementRepositoryImpl(FadDatabase database) {
        super(database);
    }

    @Override
    public Single<String> findScriptText(String processId) {
        return Single.fromCallable(() -> {
            return mDatabase.moduleDao().findScriptText(processId);
        });
    }

    @Override
    public Completable saveVideoAgreementFiles(String processId, String[] files) {
        return Completable.fromAction(() -> {
            // Files are stored one at a time: a path for which FileManager returns null is logged
            // and skipped without failing the Completable, while an exception from the DAO ends it
            // with earlier rows already inserted.
            for (String path : files) {
                File file = new File(path);
                String fileName = file.getName();
                byte[] faceData = FileManager.fileToBytes(file.getPath());
                if (faceData != null) {
                    MultimediaData multimediaData = new MultimediaData();
                    multimediaData.setData(faceData);
                    multimediaData.setModule(Module.VIDEOAGREEMENT.name());
                    multimediaData.setName(fileName);
                    multimediaData.setProcessId(processId);
                    mDatabase.multimediaDataDao().insert(multimediaData);
                } else {
                    Log.w(TAG, "Cannot find file: " + file.getPath());
                }
            }
        });

    }
}
