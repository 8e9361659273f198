/*
 * Collects the views of a caller-built native ad layout so that a renderer can look them up by
 * role: title, description, call-to-action, icon, media, logo, dislike and extra views. A Builder
 * is created around the container view. Its setters store each view reference and return the
 * builder for chaining. build then copies those references into final fields of a new
 * PAGMViewBinder. No setter is required, so any role left unset stays null and its getter returns
 * null. The extras map is handed over by reference, so the builder and the binder it built share
 * one map.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 渲染绑定类
 */
public class PAGMViewBinder {

    //容器
    private final ViewGroup containerViewGroup;
    //标题
    private final View titleTextView;
    //描述
    private final View descriptionTextView;
    //行动按钮
    private final View callToActionButtonView;
    //icon
    private final View iconImageView;
    //媒体视图
    private final View mediaContentViewGroup;
    //额外
    @NonNull
    public final Map<String, View> extras;
    //logo视图
    private final View logoLayout;

    /**
     * Filled through the static Builder.getDislikeView accessor rather than by reading a builder
     * field directly as the other fields are.
     */
    private final View dislikeView;


    /**
     * 构造函数
     *
     * @param builder 建造
     */
    public PAGMViewBinder(@NonNull final Builder builder) {
        containerViewGroup = builder.containerViewGroup;
        titleTextView = builder.titleTextView;
        descriptionTextView = builder.descriptionTextView;
        callToActionButtonView = builder.callToActionButtonView;
        iconImageView = builder.iconImageView;
        mediaContentViewGroup = builder.mediaViewGroup;
        // Same map object the builder holds, so addExtra calls made on the builder after build
        // still show up here. addExtras after build does not, because it points the builder at a
        // new map.
        extras = builder.extras;
        logoLayout = builder.logoLayout;
        dislikeView = Builder.getDislikeView(builder);
    }

    public View getCallToActionButtonView() {
        return callToActionButtonView;
    }

    public ViewGroup getContainerViewGroup() {
        return containerViewGroup;
    }

    public View getDescriptionTextView() {
        return descriptionTextView;
    }

    public View getDislikeView() {
        return dislikeView;
    }

    /**
     * Not null when built through Builder: the Builder constructor sets a HashMap, and addExtras
     * can only replace it with another HashMap or throw.
     */
    @NonNull
    public Map<String, View> getExtras() {
        return extras;
    }

    public View getIconImageView() {
        return iconImageView;
    }

    public View getLogoLayout() {
        return logoLayout;
    }

    public View getMediaContentViewGroup() {
        return mediaContentViewGroup;
    }

    public View getTitleTextView() {
        return titleTextView;
    }


    /**
     * 建造者类
     */
    public static class Builder {
        //容器
        protected ViewGroup containerViewGroup;
        //标题
        protected View titleTextView;
        //展示media布局
        protected View mediaViewGroup;
        //描述
        protected View descriptionTextView;
        //行动按钮
        protected View callToActionButtonView;
        //icon
        protected View iconImageView;
        //额外
        @NonNull
        protected Map<String, View> extras = Collections.emptyMap();
        //logo视图
        protected View logoLayout;

        /**
         * Private, unlike the other builder fields, so the outer class reads it through
         * getDislikeView.
         */
        private View dislikeView;

        /**
         * Returns whatever dislikeViewId last stored, or null if it was never called. A null
         * builder argument throws NullPointerException.
         */
        public static View getDislikeView(Builder builder) {
            return builder.dislikeView;
        }


        /**
         * 构造函数
         *
         * @param groupView 容器视图
         */
        public Builder(@NonNull final ViewGroup groupView) {
            containerViewGroup = groupView;
            // Replaces the immutable empty map from the field initializer so that addExtra can put
            // into it; put on Collections.emptyMap would throw UnsupportedOperationException.
            extras = new HashMap<>();
        }

        /**
         * 为额外的view添加键值
         *
         * @param key  key
         * @param view view
         * @return {@link Builder}
         */
        @NonNull
        public Builder addExtra(final String key, final View view) {
            // A repeated key overwrites the earlier view. A null key or null view is stored as
            // given, since HashMap accepts both.
            extras.put(key, view);
            return this;
        }

        /**
         * 添加一个map的view
         *
         * @param viewMap view的map
         * @return {@link Builder}
         */
        @NonNull
        public Builder addExtras(final Map<String, View> viewMap) {
            // Replaces, rather than merges, every extra added so far with a copy of viewMap, so
            // later changes to viewMap are not seen. A null viewMap throws NullPointerException.
            extras = new HashMap<>(viewMap);
            return this;
        }


        /**
         * 构建
         *
         * @return {@link PAGMViewBinder}
         */
        @NonNull
        public PAGMViewBinder build() {
            // Each call returns a new binder. Setters called afterwards affect only later builds,
            // apart from changes made through the shared extras map.
            return new PAGMViewBinder(this);
        }

        /**
         * 行动点Id
         *
         * @param callToActionButtonView 行动按钮
         * @return {@link Builder}
         */
        @NonNull
        public Builder callToActionId(final View callToActionButtonView) {
            // Stores the View itself rather than a resource id, and passing null clears a view set
            // earlier; the other setters below behave the same way.
            this.callToActionButtonView = callToActionButtonView;
            return this;
        }


        /**
         * 描述文本Id
         *
         * @param descriptionTextView 描述文本
         * @return {@link Builder}
         */
        @NonNull
        public Builder descriptionTextId(final View descriptionTextView) {
            this.descriptionTextView = descriptionTextView;
            return this;
        }

        public Builder dislikeViewId(View view) {
            this.dislikeView = view;
            return this;
        }

        /**
         * 图标Id
         *
         * @param iconImageView iconImageView
         * @return {@link Builder}
         */
        @NonNull
        public Builder iconImageId(final View iconImageView) {
            this.iconImageView = iconImageView;
            return this;
        }

        /**
         * 标识
         *
         * @param logoLayout 徽标布局
         * @return {@link Builder}
         */
        @NonNull
        public Builder logoLayoutId(final View logoLayout) {
            this.logoLayout = logoLayout;
            return this;
        }


        /**
         * 媒体视图 Id
         *
         * @param mediaViewGroup 媒体视图组
         * @return {@link Builder}
         */
        @NonNull
        public Builder mediaViewIdId(final View mediaViewGroup) {
            this.mediaViewGroup = mediaViewGroup;
            return this;
        }


        /**
         * 标题Id
         *
         * @param titleTextView 标题文本视图
         * @return {@link Builder}
         */
        @NonNull
        public Builder titleId(final View titleTextView) {
            this.titleTextView = titleTextView;
            return this;
        }
    }

}
