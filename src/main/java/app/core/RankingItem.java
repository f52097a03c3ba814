/*
 * Holds a label and value for the ranking screen. toString returns the label, so anything that
 * displays the item through toString shows its label.
 */
package app.core;

import com.syneno.bdr.comm.ui.ActivityRanking;

public class RankingItem
{

    public String label;

    public String value;

    public final ActivityRanking ranking;
    
    private RankingItem(ActivityRanking ranking)
    {
        this.ranking = ranking;
    }

    public RankingItem(ActivityRanking ranking, Object unused)
    {
        this(ranking);
    }
    
    @Override
    public String toString()
    {
        return label;
    }
}
