package com.evratix.thinksnsplus.base.fordownload;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The comment input under a list: a text field that asks for a user to mention when "@" is typed,
 * and a send button.
 */
public class CommentInputView extends LinearLayout {
    private EditText mEtContent;
    private TextView mTvSend;
    private OnInputListener mListener;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_comment_input, this);
        mEtContent = findViewById(R.id.et_comment_input);
        mTvSend = findViewById(R.id.tv_comment_send);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // one "@" typed (not pasted with other text) asks for a user to mention
                if (count == 1 && s.charAt(start) == '@' && mListener != null) {
                    mListener.onAtTrigger();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTvSend.setOnClickListener(v -> {
            String text = mEtContent.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && mListener != null) {
                mListener.onSendClick(text);
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /**
     * Adds the mention of the user to the text: after the typed "@" when the text ends with it.
     */
    public void appendAt(String name) {
        Editable text = mEtContent.getText();
        if (text.length() > 0 && text.charAt(text.length() - 1) == '@') {
            text.append(name).append(' ');
        } else {
            text.append('@').append(name).append(' ');
        }
        mEtContent.setSelection(text.length());
    }

    public String getInputContent() {
        return mEtContent.getText().toString();
    }

    /**
     * Empties the text field.
     */
    public void clearInput() {
        mEtContent.setText("");
        mEtContent.clearFocus();
    }

    /**
     * What the user does in the input.
     */
    public interface OnInputListener {
        void onAtTrigger();

        void onSendClick(String text);
    }
}
