/*
 * A search screen with category radio tabs, region and sub-region spinners, and a result list;
 * each onResume starts a ServiceCallTask with a SearchRequestTask callback. initViews binds the
 * title-bar search field, tabs, list and spinners. applyRegionData later puts one fixed entry
 * ahead of the loaded regions and attaches the spinner adapters and listeners. onItemClick picks
 * the target screen and the item type from currentCategory, so the adapter's contents must match
 * that category. The static getters and setters at the end give code outside the class access to
 * the private fields.
 */
package com.syneno.bdr.comm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.syneno.bdr.R;
import com.syneno.bdr.comm.ui.view.TitleBar;

import java.util.ArrayList;

import app.core.DataSource;
import app.core.ExerciseData;
import app.core.FormItem;
import app.core.ItemListParser;
import app.core.PreferenceItem;
import app.core.ResultLoader;
import app.core.SearchEditorActionListener;
import app.core.SearchRequestTask;
import app.core.SearchResultAdapter;
import app.core.SearchSpinnerListener;
import app.core.RegionSpinnerListener;
import app.core.SearchTabCheckListener;
import app.core.ServiceCallTask;
import app.core.SocialUserData;
import app.core.TravelSearchItem;

public class ActivitySearch extends ActivityBase implements AdapterView.OnItemClickListener {

    private EditText searchEditText;

    private ExerciseData regionData;

    private RadioGroup categoryGroup;
    /**
     * Six slots each, filled by the loop in initViews for suffixes 1 to 6.
     */
    private RadioButton[] categoryButtons = new RadioButton[6];
    private ImageView[] categoryIcons = new ImageView[6];
    private LinearLayout categoryTitleLayout;
    
    private Spinner regionSpinner;
    private Spinner subRegionSpinner;
    private ArrayList<PreferenceItem> regions;
    private ArrayList<PreferenceItem> subRegions;
    private ArrayAdapter<PreferenceItem> regionAdapter;
    private ArrayAdapter<PreferenceItem> subRegionAdapter;

    private ListView resultList;
    private SearchResultAdapter resultAdapter;
    private ArrayList<SocialUserData> itemList;
    private ArrayList<FormItem> courseItems;
    private ArrayList<TravelSearchItem> travelItems;
    private ServiceCallTask searchTask;
    
    private int[] categoryLabelIds = new int[] {
            R.string.text_search_recent,
            R.string.text_search_popular,
            R.string.text_search_recommendation,
            R.string.text_search_favorite,
            R.string.text_search_travel
    };
    
    /**
     * Starts at 0; onItemClick treats 1 and 5 as special and any other value as a list of social
     * user items.
     */
    private int currentCategory = 0;
    private String regionName = ItemListParser.unscramble("");
    private String subRegionName = ResultLoader.xorString("");
    private String categoryKey = ItemListParser.unscramble("");
    /**
     * Created with the object, so it exists before onResume hands it to the first task.
     */
    private DataSource loadCallback = new SearchRequestTask(this); 
    /**
     * True until code outside the class clears it through setFirstLoad.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes an empty title; initViews turns the title bar into a search field.
        setContentLayout(R.layout.activitysearch, "");
        initViews();
    }

    private void initViews()
    {
        setupTitleBar(TitleBar.TitleType.SEARCH, TitleBar.LeftBtnType.BACK,
                TitleBar.RightBtnType.SEARCH);
        // The edit text comes from the title bar, so setupTitleBar must run first.
        this.searchEditText = getTitleBar().getSearchEditText();
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        this.categoryGroup = ((RadioGroup)findViewById(R.id.rgSearchCategory));
        this.categoryGroup.setOnCheckedChangeListener(new SearchTabCheckListener(this));
        // Category buttons and icons are looked up by their numbered resource names
        for (int i = 1; i < 7; i++) {
            // getIdentifier returns 0 when no resource has the name; i - 1 maps suffixes 1 to 6
            // onto indexes 0 to 5.
            this.categoryButtons[(i - 1)] = ((RadioButton)findViewById(getResources().getIdentifier(ItemListParser.unscramble("") + i, ResultLoader.xorString(""), getPackageName())));
            this.categoryIcons[(i - 1)] = ((ImageView)findViewById(getResources().getIdentifier(ItemListParser.unscramble("") + i, ResultLoader.xorString(""), getPackageName())));
        }

        this.resultList = ((ListView)findViewById(R.id.lvSearchResult));
        // Each kind of result has its own list, and they all start empty.
        this.itemList = new ArrayList();
        this.courseItems = new ArrayList();
        this.travelItems = new ArrayList();
        this.resultAdapter = new SearchResultAdapter(this);
        this.resultList.setAdapter(this.resultAdapter); 
        this.resultList.setOnItemClickListener(this);

        this.regionSpinner = ((Spinner)findViewById(R.id.spRegion));
        this.subRegionSpinner = ((Spinner)findViewById(R.id.spSubRegion));
        this.regionSpinner.setPrompt(getString(R.string.text_region_select_prompt));
        this.subRegionSpinner.setPrompt(getString(R.string.text_sub_region_select_prompt));

        this.categoryTitleLayout = ((LinearLayout)findViewById(R.id.llCategoryTitle));
    }

    /**
     * Runs a search again each time the screen comes back into view.
     */
    public void onResume() {
        super.onResume();
        loadResults();
    }

    /**
     * Builds a new region list with one fixed entry at index 0 and the loaded regions after it;
     * sub-regions start empty.
     */
    private void applyRegionData(ExerciseData serviceResultData)
    {
        this.regions = new ArrayList();
        PreferenceItem item = new PreferenceItem();
        item.setLabel(ItemListParser.unscramble(""));
        item.setKey("");
        item.setValue(ResultLoader.xorString(""));
        this.regions.add(item);
        this.regions.addAll(serviceResultData.getRegions());
        this.subRegions = new ArrayList();

        // ArrayAdapter keeps the list it is given, so adding to regions or subRegions and then
        // notifying the adapter changes what the spinner shows.
        this.regionAdapter = new ArrayAdapter(this, R.layout.layout_spinner_textview, this.regions);
        this.regionSpinner.setAdapter(this.regionAdapter);
        this.subRegionAdapter = new ArrayAdapter(this, R.layout.layout_spinner_textview, this.subRegions);
        this.subRegionSpinner.setAdapter(this.subRegionAdapter);

        // Listeners are attached after the adapters, so the spinner's first-selection callback
        // goes to them.
        this.regionSpinner.setOnItemSelectedListener(new RegionSpinnerListener(this));
        this.subRegionSpinner.setOnItemSelectedListener(new SearchSpinnerListener(this));
    }

    /**
     * Chooses the target from currentCategory; the cast on getItem fails with ClassCastException
     * if the adapter holds a different item type.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (this.currentCategory == 1) {
            FormItem formItem = (FormItem)this.resultAdapter.getItem(position);
            Intent intent = new Intent(this, ActivityCourse.class);
            intent.putExtra(ResultLoader.xorString(""), formItem.getCourseId());
            startActivity(intent);
        } else if (this.currentCategory == 5) {
            // The type is read from travelItems at the same position as the adapter item, so this
            // assumes the adapter shows travelItems in the same order.
            if (ItemListParser.unscramble("").equals(this.travelItems.get(position).getType())) {
                TravelSearchItem item = (TravelSearchItem)this.resultAdapter.getItem(position);
                Intent intent = new Intent(this, ActivityCourse.class);
                intent.putExtra(ResultLoader.xorString(""), item.getId());
                startActivity(intent);
            } else {
                TravelSearchItem item = (TravelSearchItem)this.resultAdapter.getItem(position);
                // Travel detail gets both the id and the code, while a course screen gets only an
                // id.
                Intent intent = new Intent(this, ActivityTravelInfoDetail.class);
                intent.putExtra(ItemListParser.unscramble(""), item.getId());
                intent.putExtra(ResultLoader.xorString(""), item.getCode());

                startActivity(intent);
            }
        } else {
            SocialUserData item = (SocialUserData)this.resultAdapter.getItem(position);
            Intent intent = new Intent(this, ActivityCourse.class);
            intent.putExtra(ItemListParser.unscramble(""), item.getCourseId());
            startActivity(intent);
        }
    }

    /**
     * Each call starts a new task and replaces the reference to the old one.
     */
    private void loadResults()
    {
        Log.d(ResultLoader.xorString(""), ItemListParser.unscramble(""));
        this.searchTask = new ServiceCallTask(this, this.loadCallback, false);
        this.searchTask.execute(new String[0]);
    }

    /**
     * Every static setter here stores the value and returns it as it was passed in.
     */
    public static String setCategoryKey(ActivitySearch paramActivitySearch, String paramString)
    {
        paramActivitySearch.categoryKey = paramString;
        return paramString;
    }

    public static String getRegionName(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.regionName;
    }

    public static String getSubRegionName(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.subRegionName;
    }

    public static String setSubRegionName(ActivitySearch paramActivitySearch, String paramString)
    {
        paramActivitySearch.subRegionName = paramString;
        return paramString;
    }

    public static ArrayList<PreferenceItem> getRegions(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.regions;
    }

    public static String setRegionName(ActivitySearch paramActivitySearch, String paramString)
    {
        paramActivitySearch.regionName = paramString;
        return paramString;
    }

    public static String getCategoryKey(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.categoryKey;
    }

    public static boolean setFirstLoad(ActivitySearch paramActivitySearch, boolean paramBoolean)
    {
        paramActivitySearch.isFirstLoad = paramBoolean;
        return paramBoolean;
    }

    public static int setCurrentCategory(ActivitySearch paramActivitySearch, int paramInt)
    {
        paramActivitySearch.currentCategory = paramInt;
        return paramInt;
    }

    public static int getCurrentCategory(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.currentCategory;
    }

    public static ImageView[] getCategoryIcons(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.categoryIcons;
    }

    public static LinearLayout getCategoryTitleLayout(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.categoryTitleLayout;
    }

    public static boolean isFirstLoad(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.isFirstLoad;
    }

    public static Spinner getSubRegionSpinner(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.subRegionSpinner;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller are seen by onItemClick.
     */
    public static ArrayList getTravelItems(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.travelItems;
    }

    public static ArrayList getItemList(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.itemList;
    }

    public static ArrayList getCourseItems(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.courseItems;
    }

    public static ArrayList getSubRegions(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.subRegions;
    }

    /**
     * Lets code outside the class run the private applyRegionData once region data has loaded.
     */
    public static void applyRegionDataTo(ActivitySearch paramActivitySearch, ExerciseData paramServiceResultData)
    {
        paramActivitySearch.applyRegionData(paramServiceResultData);
    }

    public static SearchResultAdapter getResultAdapter(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.resultAdapter;
    }

    /**
     * Gives access to the adapter that shares the subRegions list.
     */
    public static ArrayAdapter getSubRegionAdapter(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.subRegionAdapter;
    }

    public static EditText getSearchEditText2(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.searchEditText;
    }

    public static RadioButton[] getCategoryButtons(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.categoryButtons;
    }

    public static ExerciseData getRegionData(ActivitySearch paramActivitySearch)
    {
        return paramActivitySearch.regionData;
    }

    public static ExerciseData setRegionData(ActivitySearch paramActivitySearch, ExerciseData paramServiceResultData)
    {
        paramActivitySearch.regionData = paramServiceResultData;
        return paramServiceResultData;
    }

    /**
     * Lets code outside the class run the same load that onResume starts.
     */
    public static void reloadSearch(ActivitySearch paramActivitySearch)
    {
        paramActivitySearch.loadResults();
    }
}
