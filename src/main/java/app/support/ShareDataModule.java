/*
 * Holds one shared key factory instance, created once when the class initializes.
 */
package app.support;

import com.welnoren.chatgpt_openai.feature.ShareDataViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ShareDataModule {

    public static final ShareDataViewModel_HiltModules_KeyModule_ProvideFactory keyFactory = new ShareDataViewModel_HiltModules_KeyModule_ProvideFactory();
}
