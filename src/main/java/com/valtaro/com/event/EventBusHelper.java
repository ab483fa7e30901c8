/*
 * Builds the default EventBus with the compile-time subscriber index and lets register and
 * unregister reach the bus only for subscribers whose class, or a superclass, has an entry in that
 * index. The superclass walk stops at the first class in a java or android package. Its answer is
 * cached by the subscriber's class name, so the index is searched once per class. init installs
 * the default bus, so it has to run before anything calls EventBus.getDefault().
 */
package com.valtaro.com.event;

import android.support.v4.util.ArrayMap;

import com.valtaro.com.EventBusIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EventBusHelper {

    /** 编译期生成的订阅者索引 */
    private static final SubscriberInfoIndex index = new EventBusIndex();
    /** (是否已经找到有注册方法的类) */
    private static final ArrayMap<String, Boolean> classCache = new ArrayMap<>();

    private EventBusHelper() {
    }

    public static void init() {
        EventBusBuilder builder = EventBus.builder();
        builder.ignoreGeneratedIndex(false);
        builder.addIndex(index); // 使用编译期生成的订阅索引
        // installDefaultEventBus makes this bus the one EventBus.getDefault() returns. EventBus
        // throws if a default bus already exists, so init can succeed only once and only before
        // the first getDefault call.
        builder.installDefaultEventBus();
    }

    public static void register(Object subscriber) {
        // Subscribers with no indexed subscriber method in their class chain are skipped, so
        // EventBus is never asked to register a class it would reject for having no @Subscribe
        // methods.
        if (needsRegistration(subscriber)) EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        if (needsRegistration(subscriber)) {
            // unregister runs only for a subscriber the bus holds. Calling this twice, or before
            // register, therefore does nothing.
            if (EventBus.getDefault().isRegistered(subscriber))
                EventBus.getDefault().unregister(subscriber);
        }
    }
    /** 判断订阅者所在的类或其父类在索引中是否有订阅方法
     * @param subscriber 订阅者
     * @return 有订阅方法时为true，否则为false
     */
    private static boolean needsRegistration(Object subscriber) {
        Class<?> subscriberClass = subscriber.getClass();
        String className = subscriberClass.getName();
        Boolean subscribed = classCache.get(className); //先尝试从缓存中获取
        if (subscribed != null) return subscribed;

        while (subscriberClass != null) {
            if (index.getSubscriberInfo(subscriberClass) != null) {
                // 如果包括注册信息
                subscribed = true;
                break;
            } else {//否则 循环判断父类是否有被注册过的方法
                String parentName = subscriberClass.getName();
                // The index is queried for the current class before this name test, so a framework
                // class is checked once and then the walk ends. Example: MainActivity →
                // BaseActivity → AppCompatActivity. The first two are checked and climbed past.
                // AppCompatActivity is checked, then its android prefix ends the loop.
                if (parentName.startsWith("java") || parentName.startsWith("android")) {
                    subscriberClass = null;
                } else {
                    subscriberClass = subscriberClass.getSuperclass();
                }
            }
        }

        // No match leaves subscribed null after the loop, so it is turned into false before
        // caching.
        if (subscribed == null) subscribed = false;
        classCache.put(subscriber.getClass().getName(), subscribed);//添加至缓存
        return subscribed;
    }

    // Gives the annotation processor one @Subscribe method for this class to put into the
    // generated index; the handler body is empty.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusHelper emptyEvent) {
        //do nothing
    }

}
