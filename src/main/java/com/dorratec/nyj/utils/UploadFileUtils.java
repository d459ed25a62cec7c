/*
 * Uploads one file in 1 MB parts and reports the outcome to the view on the main thread. The
 * file's MD5 is computed on an IO thread and sent to the model's check call together with the
 * name, size and part count. The server's answer decides what happens next: it either ends the
 * upload at once, or lists the part indexes it already holds. Only the missing parts are then
 * sent, one at a time in index order, each read from disk by part just before it goes. Whichever
 * reply comes last, the check or the last part reply, is reshaped into a StringBaseResult for the
 * view.
 */
package com.dorratec.nyj.utils;

import android.text.TextUtils;

import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one file in parts of 1 MB: asks the server what it holds of the file (by its md5), sends
 * the missing parts one after another, then hands the file's url to the view.
 */
public class UploadFileUtils {
    /**
     * Bytes per part, 1048576. The part count in uploadFile and every offset in part are both
     * derived from it, so the server's part indexes only match while this size stays the same.
     */
    static final int CHUNK_SIZE = 1024 * 1024;
    private final AddGroupContract.AddGroupIView view;
    private final AddGroupContract.AddGroupIModel model;

    public UploadFileUtils(AddGroupContract.AddGroupIView view, AddGroupContract.AddGroupIModel model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Ends in view.uploadFileSuccess with the url as data (or the server's failing code), or in
     * view.uploadFileError.
     */
    public void uploadFile(File file, MediaType mediaType, int type, GroupResourcesBean bean) {
        // The length is read once here and sent unchanged with the check and with every part
        // request.
        long size = file.length();
        // Ceiling division. A 2.5 MB file of 2621440 bytes gives (2621440 + 1048575) / 1048576 = 3
        // parts. An empty file gives 0, which max raises to 1, so one zero-length part is still
        // sent.
        int chunks = (int) Math.max(1, (size + CHUNK_SIZE - 1) / CHUNK_SIZE);
        // The check reply passes straight through when its code is not 20000 or it already carries
        // a url; no parts are sent then. Otherwise the indexes 0 to chunks - 1 that the server
        // does not list are uploaded. concatMap sends them one at a time, in order. takeUntil
        // stops after the first reply with another code, and that reply is still emitted.
        // lastOrError keeps only the final reply, and signals an error if no part was sent.
        Observable.fromCallable(() -> md5(file))
                .flatMap(md5 -> model.uploadCheckFile(new CheckFileStatusBean(md5, file.getName(), size, chunks))
                        .flatMap(check -> check.getCode() != 20000 || !TextUtils.isEmpty(check.getData().getUrl())
                                ? Observable.just(check)
                                : Observable.range(0, chunks)
                                .filter(i -> !check.getData().getChunks().contains(i))
                                .concatMap(i -> model.uploadStartingFile(part(file, i, mediaType), md5, i, file.getName(),
                                        mediaType.subtype(), size, chunks, mediaType.toString()))
                                .takeUntil(reply -> reply.getCode() != 20000)
                                .lastOrError().toObservable()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CheckFileStatusEntity>(view) {
                    @Override
                    public void onBaseNext(CheckFileStatusEntity entity) {
                        // Both kinds of reply end here. Their code and message are copied as they
                        // are, so a failing server code reaches uploadFileSuccess rather than the
                        // error path.
                        StringBaseResult result = new StringBaseResult();
                        result.setCode(entity.getCode());
                        result.setMessage(entity.getMessage());
                        // A reply without a data body gives null data instead of throwing.
                        result.setData(entity.getData() == null ? null : entity.getData().getUrl());
                        UploadFileUtils.this.view.uploadFileSuccess(result, type, bean);
                    }

                    @Override
                    public void onBaseError(Throwable e) {
                        // The view gets the throwable as text: toString carries both its class
                        // name and its message.
                        UploadFileUtils.this.view.uploadFileError(e.toString());
                    }
                });
    }

    /**
     * Reads one part straight from disk. The offset is computed as a long, because index * 1048576
     * passes the int range from index 2048 on. The length is the smaller of a full part and what
     * remains: index 2 of 2621440 bytes reads 2621440 - 2097152 = 524288 bytes. readFully throws
     * if the file is shorter than that. The bytes are sent under form field file with the file's
     * name.
     */
    private static MultipartBody.Part part(File file, int index, MediaType mediaType) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] bytes = new byte[(int) Math.min(CHUNK_SIZE, file.length() - (long) index * CHUNK_SIZE)];
            in.seek((long) index * CHUNK_SIZE);
            in.readFully(bytes);
            return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(mediaType, bytes));
        }
    }

    /**
     * Feeds the file through the digest in 8 KB reads. Each of the 16 digest bytes is then written
     * as two lowercase hex digits, with any leading zero kept, so the result is always 32
     * characters.
     */
    private static String md5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
