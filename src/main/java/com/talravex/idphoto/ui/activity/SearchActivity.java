/*
 * Searches photo specifications by name and shows the matches in a fragment container. Pressing
 * the keyboard's search key and every edit of the field both send the current text to
 * DataBaseHelper.selectSpecificationEntitiesBySpecName. Its callback swaps R.id.fragment_container
 * to a SearchResultFragment holding a copy of the matches, or to a SearchNoResultFragment when
 * there are none. Empty text queries nothing, so the container keeps whatever it showed last. The
 * cancel view simply closes the activity.
 */
package com.talravex.idphoto.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.base.BaseActivity;
import com.talravex.idphoto.ui.db.DataBaseHelper;
import com.talravex.idphoto.ui.fragment.SearchNoResultFragment;
import com.talravex.idphoto.ui.fragment.SearchRecommendFragment;
import com.talravex.idphoto.ui.fragment.SearchResultFragment;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    private TextView cancelTv;
    private EditText searchEt;
    SearchRecommendFragment searchRecommendFragment;
    SearchNoResultFragment searchNoResultFragment;
    SearchResultFragment searchResultFragment;
    /**
     * Latest matches; each callback that returns a list replaces this with a fresh copy, which is
     * handed to the new result fragment.
     */
    ArrayList<SpecificationEntity> specificationDataBySQl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_specification);
        EdgeToEdge.enable(this);
        // Pads the root view by the system bar insets so content drawn edge to edge is not hidden
        // under the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        //绑定数据库
        DataBaseHelper instance = DataBaseHelper.getInstance(this);

        //绑定控件
        cancelTv=findViewById(R.id.cancel);
        cancelTv.setOnClickListener(view -> finish());
        EditText editText=findViewById(R.id.search_et);
        this.searchEt = (EditText) editText;
        //设置默认显示搜索图标
        this.searchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 设置搜索监听器
        this.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled here. Returning false for any other action leaves
            // it to the editor's default handling, while the true below consumes the search key
            // even when the text is empty.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索操作
                String searchNameStr;
                     searchNameStr= searchEt.getText().toString();
                if (searchNameStr.isEmpty()){
                    LogUtils.d("setOnEditorActionListener 请输入搜索内容");
                }else {
                    LogUtils.d("setOnEditorActionListener 搜索内容为"+searchNameStr);
                    // Results arrive through the callback; the name matching itself is done by
                    // DataBaseHelper, and this code only reacts to the list it hands back.
                    instance.selectSpecificationEntitiesBySpecName(searchNameStr, new DataBaseHelper.DataBaseHelperCallBack() {
                        @Override
                        public void callBack(Object result) {

                            // A result that is not an ArrayList is ignored, and the fragment
                            // currently shown stays in place.
                            if (result instanceof ArrayList){
                               ArrayList<SpecificationEntity> searchResult=(ArrayList<SpecificationEntity> )result;
                                // Copying into a new list gives the fragment a list this activity
                                // owns rather than the one the helper passed in.
                                specificationDataBySQl = new ArrayList<>();
                                specificationDataBySQl.addAll(searchResult);
                                if (!specificationDataBySQl.isEmpty()){
                                    // Each non-empty search builds a new fragment, and replace
                                    // removes whichever fragment was in the container, so only one
                                    // result view exists at a time.
                                    searchResultFragment=new SearchResultFragment();
                                    searchResultFragment.setSpecificationDataBySQl(specificationDataBySQl);
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_container,searchResultFragment)
                                            .commit();
                                }else{
                                    LogUtils.d( "callBack 没有搜索到数据");
                                    searchNoResultFragment = new SearchNoResultFragment();
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_container, searchNoResultFragment)
                                            .commit();
                                }
                            }
                        }
                    });

                }
                return true;
            }
            return false;
        });
        // 注册文本更改监听器
        this.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在文本更改之前被调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在文本更改时被调用，可以从这里调用搜索方法
                String editText= s.toString();
                // Runs on every keystroke, paste or deletion; clearing the field only logs, so the
                // last result or no-result fragment stays visible.
                if (editText.isEmpty()) {
                    LogUtils.d("addTextChangedListener 请输入搜索内容");
                }else {
                    LogUtils.d("addTextChangedListener 搜索内容为"+editText);
                    // Same lookup and fragment swap as the search-key path. Several quick edits
                    // each start a query, and each callback replaces the container again, so
                    // whichever callback runs last decides what is shown.
                    instance.selectSpecificationEntitiesBySpecName(editText, new DataBaseHelper.DataBaseHelperCallBack() {
                        @Override
                        public void callBack(Object result) {

                            if (result instanceof ArrayList){
                                ArrayList<SpecificationEntity> searchResult=(ArrayList<SpecificationEntity> )result;
                                specificationDataBySQl = new ArrayList<>();
                                specificationDataBySQl.addAll(searchResult);
                                // As with the search key, typing that matches nothing switches
                                // to the no-result fragment.
                                if (!specificationDataBySQl.isEmpty()){
                                    searchResultFragment=new SearchResultFragment();
                                    searchResultFragment.setSpecificationDataBySQl(specificationDataBySQl);
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_container,searchResultFragment)
                                            .commit();
                                }else{
                                    searchNoResultFragment = new SearchNoResultFragment();
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_container, searchNoResultFragment)
                                            .commit();
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在文本更改后被调用
            }
        });

    }
}
