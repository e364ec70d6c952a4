/*
 * Lists AMC entries in a list adapter, each row showing a name and a logo, and narrows them by a
 * typed search string. The constructor and setFilterData fill two lists: originalList keeps the
 * full set, while filteredList holds what is currently shown. Every adapter query (count, item and
 * view) reads only filteredList. filter rebuilds filteredList from originalList, so repeated
 * searches never lose entries.
 */
package com.milevik.wealthtracker.investpal.Adapter.InvestNow;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.milevik.wealthtracker.Constants.NetworkConstants;
import com.milevik.wealthtracker.R;
import com.milevik.wealthtracker.investpal.Models.AMCReportTable;

import java.util.ArrayList;
import java.util.Locale;

public class AMCListAdapter extends BaseAdapter
{

  ArrayList<AMCReportTable> filteredList = new ArrayList<>();
  ArrayList<AMCReportTable> originalList = new ArrayList<>();

  public AMCListAdapter( Context context, ArrayList<AMCReportTable> amcList )
  {
    filteredList.addAll( amcList );
    originalList.addAll( filteredList );
  }

  /**
   * Matching is a case-insensitive substring test on the AMC name, using the default locale for
   * both sides. An empty string restores the full list. Entries with a null name are left out of
   * any non-empty search.
   */
  public void filter( String charText )
  {
    charText = charText.toLowerCase( Locale.getDefault() );
    filteredList.clear();
    if ( charText.length() == 0 ) {
      filteredList.addAll( originalList );
    } else {
      for ( AMCReportTable temp : originalList ) {
        if ( temp.getAmcName() != null && temp.getAmcName().toLowerCase( Locale.getDefault() ).contains( charText ) ) {
          filteredList.add( temp );
        }
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount()
  {
    return filteredList.size();
  }

  @Override
  public Object getItem( int position )
  {
    return filteredList.get( position );
  }

  @Override
  public long getItemId( int position )
  {
    return position;
  }


  @Override
  public View getView( int position, View convertView, ViewGroup parent )
  {
    ViewHolder viewHolder;
    // A row is inflated and its views cached in a ViewHolder only when there is no recycled row; a
    // recycled row reuses the holder stored in its tag.
    if ( convertView == null ) {
      LayoutInflater layoutInflater = LayoutInflater.from( parent.getContext() );
      convertView = layoutInflater.inflate( R.layout.row_amc_other, parent, false );
      viewHolder = new ViewHolder();
      viewHolder.amcNameText = convertView.findViewById( R.id.AMCName );
      viewHolder.amcImage = convertView.findViewById( R.id.amcImg );
      convertView.setTag( viewHolder );
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    // The logo URL is the image base URL, then the AMC code with spaces turned into hyphens, then
    // ".png". For example, a code "AB CD" gives base + "AB-CD.png".
    Uri uri = Uri.parse( NetworkConstants.AMC_IMAGE_BASE_URL + ((filteredList.get( position )).getAMCCode().replace( " ", "-" )) + ".png" );
    viewHolder.amcImage.setImageURI( uri );
    viewHolder.amcNameText.setText( (filteredList.get( position )).getAmcName() );
    return convertView;
  }

  private class ViewHolder
  {

    TextView amcNameText;
    SimpleDraweeView amcImage;

  }

  /**
   * Replaces both lists with this data, so any earlier search text is dropped and the full new set
   * is shown.
   */
  public void setFilterData( ArrayList<AMCReportTable> listData )
  {
    filteredList.clear();
    originalList.clear();
    filteredList.addAll( listData );
    originalList.addAll( filteredList );
    notifyDataSetChanged();
  }
}
