/*
 * Uploads local image paths one at a time and reports the resulting names on the main thread
 * through fuc. A path that contains the configured image address is not uploaded: that address is
 * cut out and the rest is passed through. Any other path is compressed with Luban, copied into the
 * cache directory and put into the bucket under its file name. concatMap keeps the names in input
 * order, and the first failure ends the chain.
 */
package com.zalravo.dispatch.util

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.zalravo.coroutine.SingletonOss
import com.zalravo.http.HttpApplication
import com.zalravo.server.file.UtilFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import top.zibin.luban.Luban

/**
 * fuc runs once with true after every image has yielded a name, or once with false on the first
 * error with the names gathered so far; an empty list completes without calling fuc.
 */
fun uploadImages(context: Context?, tag: String, images: List<String>, fuc: (tag: String, isSuccess: Boolean, url: List<String>) -> Unit) {

    // A null context returns at once and never calls fuc.
    context ?: return
    val newFileNameList = arrayListOf<String>()

    Observable.fromIterable(images)
            .concatMap { path ->
                Observable.create<String> { emitter ->

                    if (!path.contains(HttpApplication.config.apiImage)) {
                        val file = Luban.with(context).load(path).get().takeIf { it.isNotEmpty() }?.get(0)
                        val fileName = UtilFile.getFileName(file?.path)
                        var cacheFile = File(UtilFile.getCacheDirectory(context, ""), fileName)
                        // Exceptions other than IOException that are thrown inside create still
                        // reach the error handler, because RxJava's create sends a thrown
                        // exception to onError.
                        try {
                            UtilFile.copyFileUsingStream(File(file?.path), cacheFile)
                            // 构造上传请求。
                            val put = PutObjectRequest("zczy", cacheFile.name, cacheFile.absolutePath)
                            put.setCRC64(OSSRequest.CRC64Config.YES)
                            // putObject returns its result directly, so the upload runs on the io
                            // scheduler chosen below.
                            val putResult = SingletonOss.instance.ossClient(context).putObject(put)
                            // An empty ETag counts as a failure and emits an error, which stops
                            // the remaining images.
                            putResult.eTag.takeIf { it.isNotEmpty() }?.let {
                                emitter.onNext(fileName)
                                emitter.onComplete()
                            } ?: emitter.onError(IOException("图片上传失败"))
                        } catch (e: IOException) {
                            emitter.onError(IOException("copy image error"))
                        }
                    } else {
                        // For a path made of the configured address followed by x.jpg, the emitted
                        // name is x.jpg.
                        emitter.onNext(path.replace(HttpApplication.config.apiImage, ""))
                        emitter.onComplete()
                    }
                }.subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                newFileNameList.add(it)
                // Completion is judged by count because each image emits exactly one name; with
                // three images, fuc runs on the third.
                if (newFileNameList.size == images.size) {
                    Log.e(context.javaClass.simpleName, newFileNameList.toString())
                    fuc(tag, true, newFileNameList)
                }
            }, {
                it.printStackTrace()
                Log.e(context.javaClass.simpleName, "onError : $it")
                context.mShowToast("图片上传失败，请稍后重新上传")
                Log.e(context.javaClass.simpleName, "图片上传失败")
                // Names already collected are still passed to fuc, together with false.
                fuc(tag, false, newFileNameList)
            }, {
                // Only logs here, since the success callback already ran in onNext.
                Log.e(context.javaClass.simpleName, "onComplete")
            })


}
