/*
 * Stand-in for the ad SDK's offer and install screen: one line naming the offered package and a
 * button that closes it. It installs nothing.
 */
package co.o.gegz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TestActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String factor = getIntent().getStringExtra("factor");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView line = new TextView(this);
		line.setText(factor == null ? "推荐应用" : "推荐应用：" + factor);
		root.addView(line);
		Button close = new Button(this);
		close.setText("关闭");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		root.addView(close);
		setContentView(root);
	}
}
