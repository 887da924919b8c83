/*
 * Shows a list of EImage entries as a swipeable full-screen pager, where each page loads from a
 * local path, from an image id resolved through HttpBaseConfig, or from a network URL. Callers
 * launch it through the companion start functions, which write the list as JSON, the start index
 * and a delete flag into the intent; the activity parses those extras lazily on first use. A
 * "position/total" title bar is shown on open. With several images it hides after two seconds or
 * on a page change, and taps on a page or photo toggle it. When deletion is enabled, each removal
 * edits the in-memory list, refreshes the adapter and writes the remaining list back to the result
 * intent, which the companion onActivityResult parses for the caller.
 */
package com.zalravo.comm.utils.imageselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.PhotoView
import com.github.chrisbanes.photoview.PhotoViewAttacher
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.utils.ex.isVisible
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * 图片预览
 */
class ImagePreviewActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {

    /**
     * These views are looked up lazily on first access, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val viewTitle: View by lazy {
        findViewById(R.id.view_title)
    }
    private val tvTitle: TextView by lazy {
        findViewById(R.id.tv_title)
    }
    private val btnBack: ImageView by lazy {
        findViewById(R.id.btn_back)
    }
    private val pager: ImagePreviewViewPager by lazy {
        findViewById(R.id.pager)
    }
    private val btnDelete: ImageView by lazy {
        findViewById(R.id.btn_delete)
    }

    /**
     * Handle for the delayed auto-hide of the title, kept so that page changes and taps can cancel
     * it before it fires.
     */
    private var subscribe: Disposable? = null
    /**
     * The adapter is created eagerly but only reads data once it is attached in initViewPager,
     * after the intent is available.
     */
    private val viewAdapter: AdapterViewpager = AdapterViewpager()
    /**
     * Parsed once from the JSON extra. A missing extra or a null parse result both give an empty
     * mutable list, which deletion then edits in place.
     */
    private val data: MutableList<EImage> by lazy {
        val extra = intent.getStringExtra(EXTRA_EIMAGE_LIST)
        if (extra != null) {
            JsonUtil.toJsonArray(extra, EImage::class.java) ?: mutableListOf()
        } else {
            mutableListOf()
        }
    }
    private val selectIndex: Int by lazy {
        intent.getIntExtra(EXTRA_INT_SELECT_INDEX_INT, 0)
    }
    /**
     * Defaults to false, so the delete button stays hidden unless an Activity or Fragment start
     * call passes true.
     */
    private val canDelete: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BOOLEAN_CAN_DELETE, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_image_preview_activity)
        btnBack.setOnClickListener(this)
        initViewPager()
        initDeleteBtn()
        // The title is made visible after initViewPager, so any hide triggered while setting the
        // starting page is undone and the title shows on open.
        viewTitle.visibility = View.VISIBLE
        // Auto-hide applies only with more than one image. The two-second delay elapses off the
        // main thread, and the hide is observed on the main thread because views may only change
        // there.
        if (data.size > 1) {
            subscribe = Observable.just(1)
                    .delay(2, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        viewTitle.visibility = View.GONE
                    }
            putDisposable(subscribe)
        }
    }

    private fun initViewPager() {
        pager.adapter = viewAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The title uses 1-based numbering, so position 2 of 5 images shows "3/5". With
            // several images, any selection cancels the pending auto-hide and hides the title at
            // once.
            override fun onPageSelected(position: Int) {
                tvTitle.text = "${position + 1}/${data.size}"
                if (data.size > 1) {
                    subscribe?.dispose()
                    viewTitle.visibility = View.GONE
                }
            }
        })
        tvTitle.text = "1/${data.size}"
        pager.currentItem = selectIndex
    }

    /**
     * 是否可以删除
     */
    private fun initDeleteBtn() {
        if (canDelete) {
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener(this)
        } else {
            btnDelete.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_back -> finish()
            R.id.btn_delete -> {
                DeletePhotoDialog.instance {
                    // 1.拿到VIewPage当前的View,然后删除,
                    val deletePosition = pager.currentItem
                    // 2.删除最后一张图片
                    if (data.size == 1) {
                        // With one image left, the activity returns an empty list as RESULT_OK and
                        // closes instead of keeping an empty pager. The loop runs once, for that
                        // single item.
                        data.toList().forEach { _ ->
                            intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(mutableListOf<EImage>()))
                        }
                        // The result intent is the launching intent itself, so the new list
                        // replaces the original list extra under the same key.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else if (deletePosition > 0) {
                        // 删除当前图片
                        data.removeAt(deletePosition)
                        // 通知View 刷新数据
                        viewAdapter.notifyDataSetChanged()
                        // 切换VIewPage
                        pager.setCurrentItem(deletePosition - 1, false)
                        // 4.返回
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                        // After a page past the first is removed, the pager steps back one;
                        // deleting index 3 of 5 leaves 4 items and shows index 2. The result is
                        // rewritten after every delete, so the caller sees all removals even if
                        // the user keeps browsing.
                        setResult(Activity.RESULT_OK, intent)
                    } else {
                        // 删除当前图片
                        data.removeAt(deletePosition)
                        // 通知View 刷新数据
                        viewAdapter.notifyDataSetChanged()
                        // 切换VIewPage
                        pager.setCurrentItem(0, false)
                        // 3.更新头部
                        tvTitle.text = "1/${data.size}"
                        // 4.返回
                        intent.putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(data))
                        // Removing the first page keeps index 0, which is now the former second
                        // image, and resets the title to 1 of the new count.
                        setResult(Activity.RESULT_OK, intent)
                    }
                }.show(this@ImagePreviewActivity)
            }
        }
    }

    /**
     * 改变title的显示隐藏
     */
    internal fun changeTitleShow() {
        // The title toggles only when there are several images. Hiding also cancels the pending
        // timer, so the timer cannot hide the title later after the user shows it again.
        if (data.size > 1) {
            if (viewTitle.isVisible()) {
                subscribe?.dispose()
                viewTitle.visibility = View.GONE
            } else {
                viewTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 保存图片
     */
    fun saveBitmap(bitmap: Bitmap, saveName: String): Boolean {
        // An empty name returns false before any storage is touched.
        if (TextUtils.isEmpty(saveName)) {
            return false
        }
        try {
            val sdcard = Environment.getExternalStorageDirectory()
            // Files go into a fixed folder under the external storage root, which is created when
            // missing. If mkdirs fails, the error shows up as an exception from FileOutputStream,
            // which is caught below.
            val dirName = sdcard.absolutePath + "/zczy/"
            val file = File(dirName)
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileName = dirName + saveName

            val imageFile = File(fileName)
            val fos = FileOutputStream(imageFile)
            // use closes the stream even if compress throws. The result of compress, not flush,
            // decides whether the save succeeded.
            val compressed = fos.use {
                val ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
                ok
            }
            if (!compressed) {
                return false
            }
            // The media scanner broadcast uses a file URI so the saved PNG appears in galleries.
            // It is sent only after a successful compress.
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://$dirName$saveName")))
            return true
        } catch (e: Exception) {
            // Any exception is printed and turns into a false result.
            e.printStackTrace()
        }
        return false
    }

    /**
     * As an inner class, the adapter reads the activity's data list directly, so the page count
     * follows every deletion.
     */
    inner class AdapterViewpager : PagerAdapter() {

        override fun getCount(): Int {
            return data.size
        }

        /**
         * Each page's key object is the root view inflated for it.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE marks every page as changed, so notifyDataSetChanged after a deletion
            // destroys and re-inflates the pages and binds them to the shifted data indices.
            return PagerAdapter.POSITION_NONE
        }

        /**
         * Each page is inflated fresh. The initial load and the retry from the error view both go
         * through loadImage with the same page views.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = LayoutInflater.from(this@ImagePreviewActivity).inflate(R.layout.base_image_preview_pager_item, container, false)
            val photoView = itemView.findViewById<PhotoView>(R.id.photo_view)
            val errorView: ImageView = itemView.findViewById(R.id.img_error)
            val progressDialog: ProgressBar = itemView.findViewById(R.id.progressView1)
            val imageData = data[position]
            // 加载失败时点击重试
            errorView.setOnClickListener {
                loadImage(imageData, progressDialog, errorView, photoView)
            }
            // Tapping the page outside the photo handling toggles the title bar.
            itemView.setOnClickListener {
                changeTitleShow()
            }
            loadImage(imageData, progressDialog, errorView, photoView)
            container.addView(itemView)
            return itemView
        }

        /**
         * 加载图片
         */
        internal fun loadImage(imageData: EImage, progressDialog: ProgressBar, errorView: ImageView, photoView: PhotoView) {
            // The page is reset to its loading state before every attempt, including retries.
            progressDialog.visibility = View.VISIBLE
            progressDialog.progress = 0
            errorView.visibility = View.GONE
            // Sources are tried in order: local path first, then imageId through
            // HttpBaseConfig.getUrlImage, then netUrl. If all are empty, url stays an empty string
            // and is passed to loadUrl as is. For a local path, the progress bar is hidden right
            // after loadFile returns, with no listener.
            if (imageData.path.isNotEmpty()) {
                photoView.loadFile(imageData.path)
                progressDialog.visibility = View.GONE
            } else {
                var url = ""
                if (imageData.imageId.isNotEmpty()) {
                    url = HttpBaseConfig.getUrlImage(imageData.imageId)
                } else if (imageData.netUrl.isNotEmpty()) {
                    url = imageData.netUrl
                }
                photoView.loadUrl(url, Options.creator()
                        .setPlaceholder(-1)
                        .setError(-1)
                        .setListener(object : Options.ImageLoadListener {
                            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                progressDialog.visibility = View.GONE
                                // A new attacher is built on each successful network load, retries
                                // included. It wires the tap and long-press handling, so only
                                // images loaded from a URL get these listeners.
                                val photoViewAttacher = PhotoViewAttacher(photoView)
                                initPhotoView(photoView, photoViewAttacher, imageData)
                                // Returning false lets Glide still deliver the bitmap to the
                                // target.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                errorView.visibility = View.VISIBLE
                                progressDialog.visibility = View.GONE
                                // Returning false leaves Glide's own failure handling on the
                                // target in place, after the retry view has been shown.
                                return false
                            }
                        }))
            }
        }

        /**
         * 初始化图片View
         */
        internal fun initPhotoView(imageView: PhotoView, photoViewAttacher: PhotoViewAttacher, imageData: EImage) {
            photoViewAttacher.setOnPhotoTapListener(object : OnPhotoTapListener {
                override fun onPhotoTap(view: ImageView?, x: Float, y: Float) {
                    // A tap on the photo toggles the title, the same as a tap on the page.
                    changeTitleShow()
                }
            })
            photoViewAttacher.setOnLongClickListener(PhotoLongClickListener(imageView))
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same root view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }
    }

    /**
     * The long press is consumed by returning true, and nothing else is done.
     */
    internal inner class PhotoLongClickListener(private val imageview: ImageView) : View.OnLongClickListener {

        override fun onLongClick(v: View): Boolean {
            return true
        }
    }

    companion object {

        /**
         * These keys are shared by makeIntent, the activity and onActivityResult. The list key
         * carries both the input and the result.
         */
        private val EXTRA_EIMAGE_LIST = "extra_eimage_list"
        private val EXTRA_INT_SELECT_INDEX_INT = "extra_int_select_index_int"
        private val EXTRA_BOOLEAN_CAN_DELETE = "extra_boolean_can_delete"
        private const val DEF_REQUEST_CODE: Int = 68

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, imageData: List<EImage>, selectIndex: Int = 0) {
            // Every start variant returns without launching when the list is empty.
            if (imageData.isEmpty()) {
                return
            }
            // The Context variant always passes canDelete as false and requests no result.
            context.startActivity(makeIntent(context, imageData, selectIndex, false))
        }

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, imageData: List<EImage>, selectIndex: Int = 0, canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE) {
            if (imageData.isEmpty()) {
                return
            }
            activity.startActivityForResult(makeIntent(activity, imageData, selectIndex, canDelete), requestCode)
        }

        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, imageData: List<EImage>, selectIndex: Int = 0, canDelete: Boolean = false, requestCode: Int = DEF_REQUEST_CODE) {
            if (imageData.isEmpty()) {
                return
            }
            // Starting through the fragment delivers the result to that fragment's
            // onActivityResult.
            fragment.startActivityForResult(makeIntent(fragment.context, imageData, selectIndex, canDelete), requestCode)
        }

        @JvmStatic
        fun onActivityResult(data: Intent?): List<EImage> {
            if (data != null) {
                val extra = data.getStringExtra(EXTRA_EIMAGE_LIST)
                if (extra != null) {
                    return JsonUtil.toJsonArray(extra, EImage::class.java) ?: mutableListOf()
                }
            }
            return mutableListOf()
        }

        /**
         * The list travels as a JSON string extra, and the index and flag as primitive extras.
         */
        private fun makeIntent(context: Context?, imageData: List<EImage>, selectIndex: Int, canDelete: Boolean): Intent {
            return Intent(context, ImagePreviewActivity::class.java).apply {
                putExtra(EXTRA_EIMAGE_LIST, JsonUtil.toJson(imageData))
                putExtra(EXTRA_INT_SELECT_INDEX_INT, selectIndex)
                putExtra(EXTRA_BOOLEAN_CAN_DELETE, canDelete)
            }
        }
    }
}
