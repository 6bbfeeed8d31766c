/*
 * Builds two overlays for one activity and attaches them to that activity's content container: a
 * standalone "more" view, and a policy panel that holds four image buttons. getInstance keeps a
 * single instance and builds a new one when it is asked for a different activity. The constructor
 * inflates both layouts once and wires click handlers that forward to the PolicyListener set
 * later. The policy button toggles its own selected state, shows or hides the other three buttons
 * to match, then reports open or close. showMore and showPolicy place their view by gravity and dp
 * margins, and remove detaches both views.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class PolicyManager {

    /**
     * Holds the most recently built instance, which is replaced whenever getInstance receives a
     * different activity.
     */
    private static PolicyManager mInstance;

    /**
     * Read back to convert dp margins in the show methods, and to look up the content container
     * again in remove.
     */
    private final WeakReference<Activity> mActivity;
    /**
     * The android.R.id.content container that both overlays are added to; it is not final because
     * remove looks it up again when it is null.
     */
    private FrameLayout mDecorView;

    private final View mMoreView;
    private final View mPolicyView;

    /**
     * These views are looked up inside mPolicyView, so each one is null if the policy layout lacks
     * its id, and every use checks for that.
     */
    private final ImageView mIvTerms, mIvPrivacy, mIvPolicy, mIvContact;
    /**
     * Each click handler checks this listener first, so clicks do nothing until setPolicyListener
     * is called, including the policy button's toggle.
     */
    private PolicyListener mPolicyListener;

    private PolicyManager(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);

        mDecorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        // Inflated with a null parent, so the LayoutParams built in showMore and showPolicy decide
        // the size and position.
        mPolicyView = LayoutInflater.from(activity).inflate(R.layout.py_layout_policy, null);
        mMoreView = LayoutInflater.from(activity).inflate(R.layout.py_layout_more, null);

        mIvPolicy = mPolicyView.findViewById(R.id.iv_policy);
        mIvTerms = mPolicyView.findViewById(R.id.iv_terms);
        mIvPrivacy = mPolicyView.findViewById(R.id.iv_privacy);
        mIvContact = mPolicyView.findViewById(R.id.iv_contact);
        // Runs after all four lookups because the handlers capture those fields.
        initClick();
    }

    public static synchronized PolicyManager getInstance(Activity activity) {
        // Compares activities by identity; a cleared weak reference also fails the check, so a
        // fresh instance is built.
        if (mInstance == null || mInstance.mActivity.get() != activity) {
            mInstance = new PolicyManager(activity);
        }
        return mInstance;
    }

    private void initClick() {
        if (mMoreView != null) {
            mMoreView.setOnClickListener((view) -> {
                if (mPolicyListener != null) {
                    mPolicyListener.onMoreClick();
                }
            });
        }

        if (mIvPolicy != null) {
            mIvPolicy.setOnClickListener((view) -> {
                if (mPolicyListener != null) {
                    // The selected state flips before it is read. A first click selects the
                    // button, shows the three buttons and calls onPolicyOpen; a second click hides
                    // them and calls onPolicyClose.
                    view.setSelected(!view.isSelected());

                    if (view.isSelected()) {
                        if (mIvTerms != null) {
                            mIvTerms.setVisibility(View.VISIBLE);
                        }
                        if (mIvPrivacy != null) {
                            mIvPrivacy.setVisibility(View.VISIBLE);
                        }
                        if (mIvContact != null) {
                            mIvContact.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mIvTerms != null) {
                            mIvTerms.setVisibility(View.GONE);
                        }
                        if (mIvPrivacy != null) {
                            mIvPrivacy.setVisibility(View.GONE);
                        }
                        if (mIvContact != null) {
                            mIvContact.setVisibility(View.GONE);
                        }
                    }

                    if (view.isSelected()) {
                        mPolicyListener.onPolicyOpen();
                    } else {
                        mPolicyListener.onPolicyClose();
                    }
                }
            });
        }

        if (mIvTerms != null) {
            mIvTerms.setOnClickListener((view) -> {
                if (mPolicyListener != null) {
                    mPolicyListener.onTermsClick();
                }
            });
        }

        if (mIvPrivacy != null) {
            mIvPrivacy.setOnClickListener((view) -> {
                if (mPolicyListener != null) {
                    mPolicyListener.onPrivacyClick();
                }
            });
        }

        if (mIvContact != null) {
            mIvContact.setOnClickListener((view) -> {
                if (mPolicyListener != null) {
                    mPolicyListener.onContactClick();
                }
            });
        }
    }

    /**
     * Changes visibility only; the next policy-button toggle sets it again together with the other
     * two buttons.
     */
    public void setContactState(boolean show) {
        if (mIvContact != null) {
            mIvContact.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setMoreState(boolean show) {
        if (mMoreView != null) {
            mMoreView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setPolicyListener(PolicyListener policyListener) {
        mPolicyListener = policyListener;
    }

    /**
     * Hides or shows the whole panel but leaves it attached; use remove to detach it.
     */
    public void setPolicyState(boolean show) {
        if (mPolicyView != null) {
            mPolicyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setPrivacyState(boolean show) {
        if (mIvPrivacy != null) {
            mIvPrivacy.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setTermsState(boolean show) {
        if (mIvTerms != null) {
            mIvTerms.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showMore() {
        showMore(Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);
    }

    public void showMore(int gravity) {
        showMore(gravity, 0, 0, 0, 0);
    }

    /**
     * Margins are in dp, and zero leaves that margin at its default. A gravity of 0 falls back to
     * RIGHT|CENTER_VERTICAL. For example, showMore(0, 0, 16, 0, 0) at density 2.0 places the view
     * right-centred with a 32 px top margin.
     */
    public void showMore(int mGravity, int mL, int mT, int mR, int mB) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (mDecorView == null) {
            return;
        }
        if (mMoreView == null) {
            return;
        }

        // A view that still has a parent cannot be added again, so it is detached first; calling
        // this repeatedly moves the view instead of failing.
        if (mMoreView.getParent() != null) {
            ((ViewGroup) mMoreView.getParent()).removeView(mMoreView);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = mGravity == 0 ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : mGravity;
        if (mL != 0) {
            lp.leftMargin = DPUtil.dp2px(mActivity.get(), mL);
        }
        if (mT != 0) {
            lp.topMargin = DPUtil.dp2px(mActivity.get(), mT);
        }
        if (mR != 0) {
            lp.rightMargin = DPUtil.dp2px(mActivity.get(), mR);
        }
        if (mB != 0) {
            lp.bottomMargin = DPUtil.dp2px(mActivity.get(), mB);
        }
        mDecorView.addView(mMoreView, lp);
    }

    public void showPolicy() {
        showPolicy(Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0, 0, 0);
    }

    public void showPolicy(int gravity) {
        showPolicy(gravity, 0, 0, 0, 0);
    }

    /**
     * Works like showMore, except that the policy panel falls back to LEFT|CENTER_VERTICAL when
     * gravity is 0.
     */
    public void showPolicy(int mGravity, int mL, int mT, int mR, int mB) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (mDecorView == null) {
            return;
        }
        if (mPolicyView == null) {
            return;
        }

        if (mPolicyView.getParent() != null) {
            ((ViewGroup) mPolicyView.getParent()).removeView(mPolicyView);
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = mGravity == 0 ? Gravity.LEFT | Gravity.CENTER_VERTICAL : mGravity;
        if (mL != 0) {
            lp.leftMargin = DPUtil.dp2px(mActivity.get(), mL);
        }
        if (mT != 0) {
            lp.topMargin = DPUtil.dp2px(mActivity.get(), mT);
        }
        if (mR != 0) {
            lp.rightMargin = DPUtil.dp2px(mActivity.get(), mR);
        }
        if (mB != 0) {
            lp.bottomMargin = DPUtil.dp2px(mActivity.get(), mB);
        }
        mDecorView.addView(mPolicyView, lp);
    }

    /**
     * Detaches both overlays but keeps the inflated views, so a later show call reattaches the
     * same views and their listeners.
     */
    public void remove() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (mDecorView == null) {
            mDecorView = mActivity.get().getWindow().getDecorView().findViewById(android.R.id.content);
        }
        if (mDecorView == null) {
            return;
        }

        if (mMoreView != null && mMoreView.getParent() != null) {
            ((ViewGroup) mMoreView.getParent()).removeView(mMoreView);
        }
        if (mPolicyView != null && mPolicyView.getParent() != null) {
            ((ViewGroup) mPolicyView.getParent()).removeView(mPolicyView);
        }
    }

    /**
     * onPolicyOpen and onPolicyClose follow the selected state of the policy button; each of the
     * other callbacks matches one clickable view.
     */
    public interface PolicyListener {

        void onContactClick();
        void onMoreClick();
        void onPolicyClose();
        void onPolicyOpen();
        void onPrivacyClick();
        void onTermsClick();

    }

}
