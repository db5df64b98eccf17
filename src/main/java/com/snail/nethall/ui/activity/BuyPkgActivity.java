/*
 * Screen for buying add-on packages. onCreate sets the layout and binds the views. It then asks
 * ProductOrderApi for recommended products and calls initListeners. initListeners attaches a type
 * list built from the static protypes and a product list built on products. The callback and the
 * two listeners all receive this activity, which holds the shared state they can use: allProducts,
 * products, firstLoad and typeListShown.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.ProTypeAdapter;
import com.snail.nethall.adapter.ProductAdapter;
import com.snail.nethall.api.ProductOrderApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.ProType;
import com.snail.nethall.model.ProductInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * 购买资费包
 */
public class BuyPkgActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.listView_product)
    ListView listView_product;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.listView_type)
    ListView listView_type;
    @InjectView(R.id.layout_type)
    FrameLayout layout_type;

    ProductAdapter productAdapter;
    ProTypeAdapter protypeAdapter;
    /**
     * Starts as an empty list when the activity is created, separate from the products list that
     * the adapter shows.
     */
    List<ProductInfo.Info> allProducts = new ArrayList<ProductInfo.Info>();
    List<ProductInfo.Info> products;
    /**
     * Starts true, while typeListShown starts false by Java's default.
     */
    boolean firstLoad = true;
    boolean typeListShown;
    /**
     * Static, so all instances share one list, filled once when the class loads. The ids are 0, 1,
     * 2, 3 and 5, with no 4, so a type's id does not equal its position in the list.
     */
    static List<ProType> protypes = new ArrayList<ProType>(5);

    static {
        protypes.add(new ProType(0, "全部"));
        protypes.add(new ProType(1, "语音"));
        protypes.add(new ProType(2, "短信"));
        protypes.add(new ProType(3, "流量"));
        protypes.add(new ProType(5, "来显"));
    }

    Callback<ProductInfo> productCallback = new BuyPkgCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_buy_pkg);
        ButterKnife.inject(this);

        // Passes "1" as a string argument, and the result arrives in productCallback.
        ProductOrderApi.getRecommendProducts("1", productCallback);
        // Runs after injection, because it attaches adapters and listeners to the injected views.
        initListeners();
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("购买资费包");
        titleBar.setRightText("购买记录");
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setOnTitleClickListener(new BuyPkgTitleListener(this));
    }


    @Override
    protected void initListeners() {
        // Each call makes a new empty list and a new ProductAdapter built on it.
        products = new ArrayList<>();
        protypeAdapter = new ProTypeAdapter(this, protypes, R.layout.list_item_protype);
        productAdapter = new ProductAdapter(this, products, R.layout.list_item_product);

        listView_type.setAdapter(protypeAdapter);
        listView_product.setAdapter(productAdapter);

        // Taps on the type frame and picks in the type list go to listeners that receive this
        // activity.
        layout_type.setOnClickListener(new BuyPkgTypeClickListener(this));

        listView_type.setOnItemClickListener(new BuyPkgItemClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {
    }

}
