/*
 * Lays out up to nine images as a vertical stack of rows: one image gets a free size from its
 * stored or decoded dimensions, four images form a 2x2 grid, and other counts fill rows of three.
 * setList stores the list and, once the shared static containerWidth is known, builds the
 * LayoutParams and rebuilds the children through populateLayout and createItemView. Until a width
 * is known, populateLayout forces a measure pass whose onMeasure records the width and calls
 * setList again. Clicks on each cell are forwarded with their list position to the registered
 * OnItemClickListener.
 */
package com.valtaro.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valtaro.com.R;
import com.valtaro.com.image.ImageLoaderHelper;
import com.valtaro.com.entity.ImageEntity;
import com.valtaro.com.util.DensityUtils;

import java.util.List;

/**
 * 手机相片 动态图片扩展控件
 */
public class MultiImageView extends LinearLayout {
    /**
     * Static, so every instance shares it: the first width recorded by any MultiImageView is
     * reused by all later ones, and onMeasure stops updating it once it is non-zero.
     */
    public static int containerWidth;

    private int itemSize = 0; //布局item布局宽度和高度
    private int largeSize; //大图宽度
    private int itemSpacing = DensityUtils.dp2px(getContext(), 3); //布局item间距

    private int columnCount = 3;
    private List<ImageEntity> imageList;
    private OnItemClickListener onItemClickListener; //点击监听
    /**
     * Shared by the single-image path here and by BitmapSizeTarget, which overwrites its width and
     * height when the bitmap arrives; only initLayoutParams creates it.
     */
    LinearLayout.LayoutParams singleImageParams;
    private LinearLayout.LayoutParams marginParams;
    private LinearLayout.LayoutParams squareParams;
    private LinearLayout.LayoutParams fullWidthParams;


    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取外部传入宽度
     */
    private int resolveSize(int measureSpec) {
        // Only an EXACTLY spec yields its size; UNSPECIFIED leaves the result at 0, which
        // onMeasure treats as no width yet.
        int mode = MeasureSpec.getMode(measureSpec);
        int contentSize = MeasureSpec.getSize(measureSpec);
        int result = 0;
        switch (mode) {
            case MeasureSpec.EXACTLY: //固定值
                result = contentSize;
                break;
            case MeasureSpec.AT_MOST: //自适应
                result = Math.min(result, contentSize);
                break;
        }
        return result;
    }

    /**
     * 创建ImageView显示图片内容
     *
     * @param position
     */
    private View createItemView(int position, boolean grid) {
        ImageEntity imageInfo = imageList.get(position);
        String url = imageInfo.getPicture_url();
        ImageView imageView = new ColorFilterImageView(getContext());

        if (grid) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each row starts at a multiple of columnCount, so this test picks the first cell of a
            // row, which gets no left margin; the other cells get itemSpacing on the left.
            LinearLayout.LayoutParams params = position % columnCount == 0 ? squareParams : marginParams;
            imageView.setLayoutParams(params);
        } else {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //按比例扩大图片的size居中显示，使得图片长(宽)等于或大于View的长(宽)
            int minWidth = DensityUtils.dp2px(getContext(), 200);
            int minHeight = DensityUtils.dp2px(getContext(), 100);
            // Caps the height at 270/375 of the screen width, e.g. a 1080px screen gives 777.
            int maxHeight = DensityUtils.getScreenWidth(getContext()) * 270 / 375;
            if (imageInfo.getImg_height() > 0 && imageInfo.getImg_width() > 0) {

                // Integer division makes this true when height is at least three times width.
                // Width is raised to minWidth, height follows the ratio and is then capped, e.g.
                // minWidth 600 with 100x400 gives 600x2400, clipped to maxHeight.
                if (imageInfo.getImg_height() / imageInfo.getImg_width() >= 3) { //长高宽比
                    singleImageParams.width = imageInfo.getImg_width() > minWidth ? imageInfo.getImg_width() : minWidth;
                    singleImageParams.height = singleImageParams.width * imageInfo.getImg_height() / imageInfo.getImg_width();
                    if (singleImageParams.height > maxHeight) {
                        singleImageParams.height = maxHeight;
                    }
                } else if (imageInfo.getImg_width() / imageInfo.getImg_height() >= 3) { //宽高比
                    singleImageParams.width = minHeight * imageInfo.getImg_width() / imageInfo.getImg_height();
                    singleImageParams.height = minHeight;
                } else { //以填充图片，宽或者高可能存在最大宽高
                    // For ordinary ratios, a width reaching the screen width is scaled down to it;
                    // otherwise a height reaching maxHeight is scaled to it; otherwise the image
                    // keeps its own size.
                    if (imageInfo.getImg_width() >= DensityUtils.getScreenWidth(getContext())) { //超过最大宽
                        singleImageParams.width = DensityUtils.getScreenWidth(getContext());
                        singleImageParams.height = DensityUtils.getScreenWidth(getContext()) * imageInfo.getImg_height() / imageInfo.getImg_width();
                    } else if (imageInfo.getImg_height() >= maxHeight) { //超过最大高
                        singleImageParams.width = maxHeight * imageInfo.getImg_width() / imageInfo.getImg_height();
                        singleImageParams.height = maxHeight;
                    } else { //存在原始图
                        singleImageParams.width = imageInfo.getImg_width();
                        singleImageParams.height = imageInfo.getImg_height();
                    }
                }


                imageView.setLayoutParams(singleImageParams); //设置容器大小
            } else { //处理未请求到图片宽高值得情况
                // When either stored dimension is missing, Glide decodes the bitmap and
                // BitmapSizeTarget applies the same sizing rules when it arrives.
                Glide.with(getContext()).asBitmap().load(url).into(new BitmapSizeTarget(this, minWidth, maxHeight, minHeight, imageView));
            }
        }
        // The id is the URL's hash code, so two cells showing the same URL get the same id.
        imageView.setId(url.hashCode());
        imageView.setOnClickListener(new PositionClickListener(position)); // 设置图片点击监听

        ImageLoaderHelper.load(getContext(), imageView, url);

        // 最后一张加上覆盖层
        if (position == 8 && imageList.size() > 9) {
            RelativeLayout container = new RelativeLayout(getContext());
            container.addView(imageView);

            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            // Counts the images left out, e.g. 12 images show "+3" on the ninth cell.
            textView.setText("+" + (imageList.size() - 9));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            textParams.addRule(RelativeLayout.CENTER_IN_PARENT); //相对父容器居中
            textView.setBackgroundResource(R.color.black_alpha_40);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            container.addView(textView, textParams);

            return container;
        }
        return imageView;
    }

    /**
     * 初始化布局相关LayoutParams
     */
    private void initLayoutParams() {
        singleImageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // squareParams and marginParams are both itemSize squares; only marginParams adds the left
        // spacing between cells in a row.
        squareParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        marginParams = new LinearLayout.LayoutParams(itemSize, itemSize);
        marginParams.setMargins(itemSpacing, 0, 0, 0);
        fullWidthParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 根据imageView的数量初始化不同的布局
     */
    private void populateLayout() {

        setOrientation(LinearLayout.VERTICAL);
        removeAllViews();

        if (containerWidth == 0) { //假设一个默认值
            // With no width yet, measuring at a fixed 984px runs onMeasure, which stores that
            // width and calls setList again, so the nested call builds the layout and this one
            // stops.
            measure(MeasureSpec.makeMeasureSpec(984, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            return;
        }

        if (imageList == null || imageList.size() == 0) {
            return;
        }

        if (imageList.size() == 1) {
            //单张图比较特殊，不是固定
            addView(createItemView(0, false));
        } else {
            int imageCounts = imageList.size() > 9 ? 9 : imageList.size(); //最多显示9张

            columnCount = imageCounts == 4 ? 2 : 3; //一排显示2或3张

            // Ceiling division, e.g. 7 images in columns of 3 give 3 rows.
            int lineCount = (imageCounts + columnCount - 1) / columnCount; //显示行数

            for (int line = 0; line < lineCount; line++) {
                LinearLayout rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(fullWidthParams);

                if (line != 0) {
                    rowLayout.setPadding(0, itemSpacing, 0, 0);//横向间隔
                }
                // The last row holds the remainder unless the count divides evenly: 7 images leave
                // 1 in the last row, while 6 leave a full row of 3.
                int rowColumnCount = (line == lineCount - 1) ? (imageCounts % columnCount == 0 ? columnCount : imageCounts % columnCount) : columnCount; //最后一排得情况
                addView(rowLayout);

                int rowStart = line * columnCount; //排数*列数
                for (int i = 0; i < rowColumnCount; i++) {
                    rowLayout.addView(createItemView(i + rowStart, true));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //第一次测量的值是准确的，并且这里面的测量是先与子控件测量的。
        //所以，这里是macth_parent的时候，要得到固定的宽度，需要固定的值进行子控件计算。
        if (containerWidth == 0) {
            // Runs before super.onMeasure so that setList can add the children before they are
            // measured; the whole block is skipped once containerWidth is set.
            int width = resolveSize(widthMeasureSpec);
            if (width > 0) {
                containerWidth = width;

                if (imageList != null && imageList.size() > 0) { //加载数据
                    setList(imageList);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setList(List<ImageEntity> lists) throws IllegalArgumentException {
        // A null list is rejected here, while an empty list only clears the children.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imageList = lists;
        if (containerWidth > 0) {
            // Three cells and two gaps fill the width, e.g. 984px with 9px spacing gives (984 -
            // 18) / 3 = 322.
            itemSize = (containerWidth - itemSpacing * 2) / 3;
            largeSize = containerWidth * 2 / 3;
            initLayoutParams();
        }
        populateLayout();
    }

    /**
     * 图片点击回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置图片点击回调
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 图片点击代理
     */
    private class PositionClickListener implements OnClickListener {
        private int position;

        public PositionClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, position);
            }
        }
    }
}
