/*
 * ApiResponse that keeps a list of GoalData. The constructor calls reset, so the list exists after
 * construction.
 */
package app.core;

import java.util.ArrayList;

public class ResultList extends ApiResponse {

	private ArrayList<GoalData> items;

	public void addAllItems(ArrayList<GoalData> items)
	{
		// setItems may store null, so each add creates the list first if it is missing.
		if(this.items == null)
		{
			this.items = new ArrayList<GoalData>();
		}
		this.items.addAll(items);
	}

	@Override
	public void reset() {
		// Makes sure the list exists, empties it, then lets the parent reset its own state.
		if(items == null)
		{
			items = new ArrayList<GoalData>();
		}
		
		items.clear();
		super.reset();
	}

	public void addItem(GoalData item)
	{
		if(this.items == null)
		{
			this.items = new ArrayList<GoalData>();
		}
		this.items.add(item);
	}

	public ArrayList<GoalData> getItems() {
		return items;
	}
	
	public ResultList(){
		reset();
	}

	/**
	 * Stores the caller's list itself. Later calls to addItem change that same list object.
	 */
	public void setItems(ArrayList<GoalData> items) {
		this.items = items;
	}
}
