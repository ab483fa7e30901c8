/*
 * Binds one auction row per BidEntity, with queryType choosing between three layouts. Running
 * auctions show a countdown plus starting, step and latest bid price. Preview shows the step price
 * only, with the other prices as "--", and past auctions show the final price with the count
 * groups hidden. Every row also gets the first image, the title, and the watcher and bid counts
 * with the number highlighted.
 */
package com.valtaro.com.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valtaro.com.R;
import com.valtaro.com.entity.BidCacheEntity;
import com.valtaro.com.entity.BidEntity;
import com.valtaro.com.entity.BidImageEntity;
import com.valtaro.com.entity.BidPayEntity;
import com.valtaro.com.helper.config.BidQueryTypeEnum;
import com.valtaro.com.util.AppUtils;
import com.valtaro.com.util.AuctionCountdown;
import com.valtaro.com.util.DateUtil;
import com.valtaro.com.util.HtmlUtils;
import com.valtaro.com.util.SpanHelper;
import com.valtaro.com.image.ImageLoaderHelper;

import java.util.Date;
import java.util.List;

public class
BidItemAdapter extends BaseQuickAdapter<BidEntity, BaseViewHolder> {

    /**
     * Compared with the codes of BidQueryTypeEnum; a value matching none of them leaves the price
     * area as it was last bound.
     */
    private String queryType;
    /**
     * Runs the AuctionCountdown runnables for running auctions.
     */
    private Handler handler;

    @Override
    protected void convert(BaseViewHolder helper, BidEntity item) {

        List<BidImageEntity> imageList = item.getImages();

        RoundedImageView imageView = helper.getView(R.id.iv_good_image);
        // Only the first image is shown, and with no images the view is not reloaded.
        if (!AppUtils.isEmpty(imageList)) {
            ImageLoaderHelper.load(imageView, imageList.get(0).getUrl());
        }

        TextView tvCountdown = helper.getView(R.id.tv_bid_time_state);
        String endAt = item.getEnd_at();
        if (!TextUtils.isEmpty(endAt)) {
            if (BidQueryTypeEnum.IN_BIDING.getCode().equals(queryType)) {
                Date endTime = DateUtil.parseDate(endAt, DateUtil.dateTimeFormat);
                // Remaining time in milliseconds; e.g. an end_at one minute in the future gives
                // about 60000, and a past end time gives a negative value.
                long diffTime = endTime.getTime() - System.currentTimeMillis();

                AuctionCountdown countdownRunnable = new AuctionCountdown(handler, tvCountdown, diffTime);
                handler.removeCallbacks(countdownRunnable);
                // The first tick runs after 100 ms.
                handler.postDelayed(countdownRunnable, 100);

            } else {
                // Outside running auctions, the server's state text replaces the countdown.
                tvCountdown.setText(item.getState_string());
            }
        }

        helper.setText(R.id.tv_good_title, item.getName());

        if (BidQueryTypeEnum.IN_BIDING.getCode().equals(queryType)) {

            helper.setVisible(R.id.vgPrice, true).setVisible(R.id.vgAuctionCount, true).setVisible(R.id.vgZdj, true);

            helper.setText(R.id.tv_bid_current_state, R.string.str_bid_state_started)
                    .setText(R.id.tv_good_price, mContext.getString(R.string.str_bid_state_format_price, HtmlUtils.formatPrice(item.getStarting_price())))
                    .setText(R.id.tv_item_post_price, mContext.getString(R.string.str_bid_state_format_price, HtmlUtils.formatPrice(item.getStep_price())));

            List<BidPayEntity> bids = item.getBid();
            if (null != bids && !bids.isEmpty()) {
                // bids.get(0) supplies the current price, and with no bids this text is not set.
                helper.setText(R.id.tv_current_price, mContext.getString(R.string.str_bid_state_format_price, HtmlUtils.formatPrice(bids.get(0).getBid_amount())));
            }

        } else if (BidQueryTypeEnum.PREVIEW.getCode().equals(queryType)) {

            helper.setVisible(R.id.vgPrice, true).setVisible(R.id.vgAuctionCount, true).setVisible(R.id.vgZdj, true);

            helper.setText(R.id.tv_bid_current_state, R.string.str_bid_state_started)
                    .setText(R.id.tv_good_price, mContext.getString(R.string.str_bid_state_format_price, "--"))
                    .setText(R.id.tv_item_post_price, mContext.getString(R.string.str_bid_state_format_price, HtmlUtils.formatPrice(item.getStep_price())))
                    .setText(R.id.tv_current_price, mContext.getString(R.string.str_bid_state_format_price, "--"));

        } else if (BidQueryTypeEnum.PAST.getCode().equals(queryType)) {

            // Past auctions keep the price group but hide the auction count and vgZdj groups.
            helper.setVisible(R.id.vgPrice, true).setVisible(R.id.vgAuctionCount, false).setVisible(R.id.vgZdj, false);

            helper.setText(R.id.tv_bid_current_state, R.string.str_bid_state_stopped)
                    .setText(R.id.tv_good_price, mContext.getString(R.string.str_bid_state_format_price, HtmlUtils.formatPrice(item.getFinal_price())));
        }

        //观察者、参与者信息
        String watcherCount = mContext.getString(R.string.str_bid_watcher_count_format, item.getPv());
        BidCacheEntity cacheEntity = item.getCache();
        // Without cache data, the bid count text is left unchanged.
        if (null != cacheEntity) {
            String bidCount = mContext.getString(R.string.str_bid_count_format, cacheEntity.getBid_count());
            helper.setText(R.id.tv_bid_count, SpanHelper.highlight(bidCount, String.valueOf(cacheEntity.getBid_count())));
        }

        // highlightStart marks the pv number inside the formatted watcher text.
        helper.setText(R.id.tv_auction_watcher_count, SpanHelper.highlightStart(watcherCount, String.valueOf(item.getPv())));
    }

    /**
     * Protected, passing 0 as the layout id to the base adapter.
     */
    protected BidItemAdapter() {
        super(0);
    }
}
