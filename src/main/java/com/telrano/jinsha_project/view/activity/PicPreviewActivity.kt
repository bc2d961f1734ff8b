/*
 * Displays a swipeable, zoomable full-screen gallery of image URLs passed in the intent, starting
 * at a given index, with a one-based "current/total" counter. initUI reads "list_url" and
 * "cur_pos", then attaches PicPreviewPagerAdapter, which builds one PhotoView per page inside a
 * FrameLayout and loads its image through GlideUtils. Tapping any image finishes the activity.
 */
package com.telrano.jinsha_project.view.activity

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bm.library.PhotoView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActPicPreviewBinding
import com.telrano.jinsha_project.weight.utils.GlideUtils

/**
 * 大图预览
 */
class PicPreviewActivity : BaseActivity<ActPicPreviewBinding>() {

    /**
     * Replaced in initUI; the pager adapter and the counter text both read it afterwards.
     */
    private var listUrl: List<String> = ArrayList()


    override fun viewBinding(): ActPicPreviewBinding =
        ActPicPreviewBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        // The !! throws if the "list_url" extra is missing.
        listUrl = intent.getStringArrayListExtra("list_url")!!
        val curPosition = intent.getIntExtra("cur_pos", 0)

        // The counter is one-based: cur_pos 0 with five URLs shows "1/5".
        mBinding.tv.text = "${curPosition + 1}/${listUrl.size}"

        val mAdapter = PicPreviewPagerAdapter()

        mBinding.vp.adapter = mAdapter

        mBinding.vp.currentItem = curPosition

        // The listener is added after currentItem is set, so the text for the initial page comes
        // only from the assignment above.
        mBinding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tv.text = "${position + 1}/${listUrl.size}"
            }
        })
    }

    inner class PicPreviewPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = listUrl.size

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the wrapper view itself as the page key, so an identity
            // check is enough.
            return view === obj
        }

        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            lp.gravity = Gravity.CENTER
            val photoView = PhotoView(mContext)
            // enable() switches on the PhotoView's gesture zooming.
            photoView.enable()
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            photoView.layoutParams = lp
            GlideUtils.loadImgWithGlideFitCenter(
                mContext,
                listUrl[position],
                R.drawable.img_loading,
                photoView
            )

            photoView.setOnClickListener {
                finish()
            }
            photoView.setOnLongClickListener {
                // Returning false leaves the long press unconsumed.
                false
            }

            // The PhotoView sits inside a full-size FrameLayout, and this wrapper is what gets
            // added to the pager and returned as the key.
            val keepLimitView = FrameLayout(mContext)
            keepLimitView.layoutParams = lp
            keepLimitView.addView(photoView)

            viewGroup.addView(keepLimitView)
            return keepLimitView
        }

        override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
            // The object removed here is the wrapper that instantiateItem returned.
            viewGroup.removeView(obj as View)
        }
    }
}
