/*
 * A coroutine body that hides the fragment's image view and then animates it with
 * SlideInRightAnimator. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. The body has no suspension points, so it finishes within that single call and returns
 * Unit.
 */
package app.support;

import androidx.appcompat.widget.AppCompatImageView;

import com.welnoren.chatgpt_openai.databinding.FragmentOnboard2FirstBinding;
import com.welnoren.chatgpt_openai.feature.anim.SlideInRightAnimator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OnboardingImageAnimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingFragment fragment;

    public OnboardingImageAnimCoroutine(OnboardingFragment onboardingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = onboardingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingImageAnimCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and only copies the fragment into the new instance
        // with the given continuation.
        OnboardingImageAnimCoroutine onboardingImageAnimCoroutine = (OnboardingImageAnimCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onboardingImageAnimCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed Result, before any view
        // is touched.
        ResultKt.throwOnFailure(obj);
        OnboardingFragment onboardingFragment = this.fragment;
        AppCompatImageView appCompatImageView = null;
        // The binding is checked for null, and when it is null the hide step is skipped.
        FragmentOnboard2FirstBinding fragmentOnboard2FirstBinding = (FragmentOnboard2FirstBinding) onboardingFragment.getMBinding();
        if (fragmentOnboard2FirstBinding != null) {
            AppCompatImageView appCompatImageView2 = fragmentOnboard2FirstBinding.b;
            if (appCompatImageView2 != null) {
                ViewUtils.hide(appCompatImageView2);
            }
        }
        // The binding is read again rather than reused. When it is null, appCompatImageView stays
        // null and is passed to animate as is.
        FragmentOnboard2FirstBinding fragmentOnboard2FirstBinding2 = (FragmentOnboard2FirstBinding) onboardingFragment.getMBinding();
        if (fragmentOnboard2FirstBinding2 != null) {
            appCompatImageView = fragmentOnboard2FirstBinding2.b;
        }
        // Passes the view, the animator class and the value 500 to ViewUtils.animate.
        ViewUtils.animate(appCompatImageView, SlideInRightAnimator.class, 500L);
        return Unit.INSTANCE;
    }
}
