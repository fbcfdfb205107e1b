/*
 * Builds the home screen as one vertical RecyclerView that chains a search box, a banner, preset
 * sizes, ID-photo types and common uses, in that order, through QuickAdapterHelper. Taps open
 * DimensionsCenterActivity, TakePictureActivity with a SpecificationEntity extra,
 * RetouchingPayActivity, or a custom-size dialog whose result also leads to TakePictureActivity.
 * onViewCreated builds the colour lists first, because every SpecificationEntity built in a tap
 * handler takes whiteRedBlueColor. It creates the adapters before attaching click handlers to
 * them.
 */
package com.talravex.idphoto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.Entity.SpecificationEntity;
import com.talravex.idphoto.ui.activity.DimensionsCenterActivity;
import com.talravex.idphoto.ui.activity.RetouchingPayActivity;
import com.talravex.idphoto.ui.activity.TakePictureActivity;
import com.talravex.idphoto.ui.adapter.BannerAdapter;
import com.talravex.idphoto.ui.adapter.HomeFragmentTypeAndFunAdapter;
import com.talravex.idphoto.ui.adapter.MyAdapter;
import com.talravex.idphoto.ui.adapter.SearchAdapter;
import com.talravex.idphoto.ui.base.BaseFragment;
import com.talravex.idphoto.ui.dialog.CustomSizeDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter4.QuickAdapterHelper;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private HomeFragmentTypeAndFunAdapter idPhotoTypeAdapter, funAdapter;
    private SearchAdapter searchAdapter;
    private MyAdapter adapter;
    /**
     * Colour lists of six-digit hex RGB strings without a leading '#', filled by initColor.
     */
    ArrayList<String> whiteRedBlueColor;
    ArrayList<String> whiteColor;
    ArrayList<String> blueColor;
    ArrayList<String> whiteBlueColor;
    ArrayList<String> blueRedColor;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initAdapter sets the adapter on the RecyclerView that initRv finds,
        // and initClick registers on adapters that initAdapter creates.
        initData();
        initRv(view);
        initAdapter();
        initClick();
    }

    private void initData() {
        initColor();

    }

    private void initRv(View view) {
        recyclerView = view.findViewById(R.id.fragment_test_main_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void initAdapter() {
        idPhotoTypeAdapter = new HomeFragmentTypeAndFunAdapter("证件类型", 0);
        funAdapter = new HomeFragmentTypeAndFunAdapter("常见寸照用途", 1);
        searchAdapter = new SearchAdapter(true); // 搜索框
        adapter = new MyAdapter();// 预设规格
        BannerAdapter bannerAdapter = new BannerAdapter(getContext());//轮播图
        // The search adapter is the first section, and each addAfterAdapter appends after the
        // previous one. Reordering these calls reorders the sections on screen.
        QuickAdapterHelper helper = (new QuickAdapterHelper.Builder(searchAdapter))
                .build();

        helper.addAfterAdapter(bannerAdapter);
        helper.addAfterAdapter(this.adapter);
        helper.addAfterAdapter(idPhotoTypeAdapter);
        helper.addAfterAdapter(funAdapter);

        // The helper's combined adapter, not any single section adapter, is what the RecyclerView
        // shows.
        recyclerView.setAdapter(helper.getAdapter());
    }

    private void initClick() {
        searchAdapter.setOnItemClickListener((adapter1, view, position) -> {
            ToastUtils.showLong("跳转searchactivity");
            startActivity(new Intent(getContext(), DimensionsCenterActivity.class));
        });

        // Routes by the tapped entry's display name. Three names open the dimensions list with the
        // name as the "type" extra, "自定义规格" opens the size dialog, and any other name does
        // nothing.
        idPhotoTypeAdapter.setOnPhotoTypeInnerAdapterListener((photoTypeEntity) -> {
            Intent intent = new Intent(getContext(), DimensionsCenterActivity.class);
            String type = photoTypeEntity.getName();
            switch (type) {
                case "考试证照":
                    intent.putExtra("type", "考试证照");
                    startActivity(intent);
                    break;
                case "常规尺寸":
                    intent.putExtra("type", "常规尺寸");
                    startActivity(intent);
                    break;
                case "自定义规格":
                    ToastUtils.showLong("跳转自定义规格");
                    CustomSizeDialog customSizeDialog = getCustomSizeDialog();
                    // A new dialog is shown on the activity's fragment manager under the tag
                    // "customSizeDialog".
                    customSizeDialog.show(requireActivity().getSupportFragmentManager(), "customSizeDialog");
                    break;
                case "签证专区":
                    intent.putExtra("type", "签证专区");
                    startActivity(intent);
                    break;
            }
        });

        // Each preset passes 300 dpi, the white/red/blue colours, a numeric code, a name, a
        // millimetre size and a pixel size. At 300 dpi the two sizes agree: 25 × 300 / 25.4 ≈
        // 295.3 → 295 and 35 → 413.4 → 413, giving "295x413".
        adapter.addOnItemChildClickListener(R.id.one_inch_image, (adapter, view, position) -> {
            SpecificationEntity specificationEntity = new SpecificationEntity(300, whiteRedBlueColor, 1102, "一寸", "25x35", "295x413");
            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
            intent.putExtra("specification", specificationEntity);
            startActivity(intent);
        });
        // The retouching tile opens RetouchingPayActivity with no extras.
        adapter.addOnItemChildClickListener(R.id.jingxiu_image, (adapter, view, position) -> {
            startActivity(new Intent(getActivity(), RetouchingPayActivity.class));
        });

        adapter.addOnItemChildClickListener(R.id.two_inch_image, (adapter, view, position) -> {
            SpecificationEntity specificationEntity = new SpecificationEntity(300, whiteRedBlueColor, 1105, "二寸", "35x49", "413x579");
            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
            intent.putExtra("specification", specificationEntity);
            startActivity(intent);
        });
        // 33 mm and 48 mm at 300 dpi give 389.8 → 390 and 566.9 → 567, matching "390x567".
        adapter.addOnItemChildClickListener(R.id.big_one_inch_image, (adapter, view, position) -> {
            SpecificationEntity specificationEntity = new SpecificationEntity(300, whiteRedBlueColor, 1103, "大一寸", "33x48", "390x567");
            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
            intent.putExtra("specification", specificationEntity);
            startActivity(intent);
        });

        adapter.addOnItemChildClickListener(R.id.small_one_inch_image, (adapter, view, position) -> {
            SpecificationEntity specificationEntity = new SpecificationEntity(300, whiteRedBlueColor, 1101, "小一寸", "22x32", "260x378");
            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
            intent.putExtra("specification", specificationEntity);
            startActivity(intent);
        });

        // The "more" tile opens the same dimensions list as the search box, with no "type" extra.
        adapter.addOnItemChildClickListener(R.id.more_specification_image, (adapter, view, position) -> {
            startActivity(new Intent(getContext(), DimensionsCenterActivity.class));
        });
    }

    @NonNull
    private CustomSizeDialog getCustomSizeDialog() {
        CustomSizeDialog customSizeDialog = new CustomSizeDialog();
        customSizeDialog.setOnDialogClickListener(new CustomSizeDialog.OnDialogClickListener() {
            @Override
            public void onCancelButtonClick() {
                LogUtils.d("customSizeDialog", "点击了取消");
            }

            @Override
            public void onOkButtonClick(int width, int height, int dpi) {
                // dpi and the width x height string come from the dialog, the pixels by the same
                // conversion (mm × dpi / 25.4, rounded); the colours, id and name are fixed.
                SpecificationEntity specificationEntity = new SpecificationEntity(dpi, whiteRedBlueColor, 1101, "自定义尺寸", width + "x" + height,
                        Math.round(width * dpi / 25.4) + "x" + Math.round(height * dpi / 25.4));
                Intent intent = new Intent(getActivity(), TakePictureActivity.class);
                intent.putExtra("specification", specificationEntity);
                startActivity(intent);
            }
        });
        return customSizeDialog;
    }

    /**
     * Runs on every onViewCreated and replaces all five lists with new instances rather than
     * appending to the old ones.
     */
    public void initColor() {
        whiteRedBlueColor = new ArrayList<>();
        whiteRedBlueColor.add("FFFFFF");
        whiteRedBlueColor.add("FF0000");
        whiteRedBlueColor.add("438EDB");

        whiteColor = new ArrayList<>();
        whiteColor.add("FFFFFF");

        blueColor = new ArrayList<>();
        blueColor.add("438EDB");

        whiteBlueColor = new ArrayList<>();
        whiteBlueColor.add("FFFFFF");
        whiteBlueColor.add("438EDB");

        blueRedColor = new ArrayList<>();
        blueRedColor.add("438EDB");
        blueRedColor.add("FF0000");
    }


}
