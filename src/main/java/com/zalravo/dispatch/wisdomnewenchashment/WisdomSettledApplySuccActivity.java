package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.mvp.IPresenter;
import com.zalravo.ui.AbstractUIMVPActivity;
import com.zalravo.ui.toolbar.BaseUIToolber;

/**
 * Result screen shown after a settlement application. It only displays a fixed title and closes;
 * it has no presenter and sends no requests.
 */
public class WisdomSettledApplySuccActivity extends AbstractUIMVPActivity {

    private BaseUIToolber appToolber;
    private TextView txtJump2Record;
    public static void startContentUI(Context context){
        context.startActivity(new Intent(context,WisdomSettledApplySuccActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settled_apply_result_activity);
        initView();

    }
    private void initView(){
        // The toolbar id comes from com.zalravo.R, while the layout and the other id come from
        // com.zalravo.dispatch.R, so the layout must contain a view with this shared id.
        appToolber=findViewById(com.zalravo.R.id.appToolber);
        appToolber.setTitle("申请结果");
        appToolber.setBackFinish();
        txtJump2Record=findViewById(R.id.jump_to_record_activity);
        // Finishing returns to whichever screen launched this one.
        txtJump2Record.setOnClickListener(v -> finish());
    }
    @Override
    public IPresenter createPresenter() {
        // No presenter is needed because nothing here talks to the server.
        return null;
    }
}
