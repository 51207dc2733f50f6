/*
 * Adapts a list of chapters to an expandable list, with chapters as groups and their lessons as
 * children, and filters the lessons by name. The constructor keeps the caller's list as the source
 * and a copy as the displayed list. filterData() rebuilds the displayed list from the source and
 * calls notifyDataSetChanged(). The count, item and view methods all read only the displayed list,
 * so after any filter, positions refer to the filtered chapters.
 */
package evvevan.learncomputer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Chapters as groups and their lessons as children. filterData() always works from the full list
 * given to the constructor, which it never changes.
 */
public class ChapterAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ArrayList<Chapter> originalList;
    private ArrayList<Chapter> chapterList;

    public ChapterAdapter(Context context, ArrayList<Chapter> chapterList) {
        this.context = context;
        this.originalList = chapterList;
        // The copy is what filterData() clears. Sharing one list would have clear() empty the
        // source too, and every later filter would find nothing.
        this.chapterList = new ArrayList<Chapter>(chapterList);
    }

    /**
     * Keeps the lessons whose name contains the query, ignoring case. A chapter left with none is
     * dropped; an empty query shows every chapter again.
     */
    public void filterData(String query) {
        // Both sides are lowercased, so "MEMORY" becomes "memory" and matches "OS - Virtual
        // Memory". An empty query is contained in every name, so it keeps every lesson.
        query = query.toLowerCase();
        chapterList.clear();
        for (Chapter chapter : originalList) {
            // New Chapter objects get the matching lessons, so the source chapters' lesson lists
            // are never cut down. A chapter whose full list is empty is left out for any query.
            ArrayList<Lesson> lessons = new ArrayList<Lesson>();
            for (Lesson lesson : chapter.getLessons()) {
                if (lesson.getName().toLowerCase().contains(query)) {
                    lessons.add(lesson);
                }
            }
            if (!lessons.isEmpty()) {
                chapterList.add(new Chapter(chapter.getName(), lessons));
            }
        }
        // Without this, the list keeps its old group and child counts and can ask for positions
        // the new list no longer has.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return chapterList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return chapterList.get(groupPosition).getLessons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapterList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapterList.get(groupPosition).getLessons().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift whenever filterData() changes the list. A child id
        // is unique only within its group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False matches the position-based ids above.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is reset. Inflating with attachToRoot false
        // leaves adding the row to the list itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        Chapter chapter = (Chapter) getGroup(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(chapter.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child rows use the app's own layout, which has separate text views for the lesson's
            // code and name.
            convertView = LayoutInflater.from(context).inflate(R.layout.lesson_item, parent, false);
        }
        Lesson lesson = (Lesson) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.code)).setText(lesson.getCode());
        ((TextView) convertView.findViewById(R.id.name)).setText(lesson.getName());
        return convertView;
    }

    /** Children must be selectable, or the list never calls onChildClick. */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
