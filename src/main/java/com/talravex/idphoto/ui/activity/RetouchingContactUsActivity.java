/*
 * Shows the manual retouching screen: a toolbar titled "人工精修" whose back control finishes the
 * activity, above a vertical list supplied by RetouchingAdapter. Edge-to-edge drawing is enabled,
 * and the system bar sizes are applied as padding to the root view so the list and toolbar are not
 * covered by the bars.
 */
package com.talravex.idphoto.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.adapter.RetouchingAdapter;
import com.talravex.idphoto.ui.base.BaseActivity;

//人工精修界面
public class RetouchingContactUsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retouching_connect_service);
        EdgeToEdge.enable(this);
        // Pads the root by the system bar insets and returns them unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // 让内容延展到状态栏下方，并使用浅色状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The toolbar is an included layout, so the title and back views are looked up inside it
        // rather than on the whole window.
        View inflatedLayout = findViewById(R.id.activity_retouching_toolbar);
        TextView title = inflatedLayout.findViewById(R.id.navigation_bar_top_title);
        View back = inflatedLayout.findViewById(R.id.navigation_bar_top_back);
        title.setText("人工精修");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭
            }
        });

        RecyclerView recyclerView = findViewById(R.id.activity_retouching_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created without arguments, so any list content must come from the adapter
        // itself.
        RetouchingAdapter mAdapter = new RetouchingAdapter();
        recyclerView.setAdapter(mAdapter);
    }
}
